// Stand-in for kotlin.coroutines.Continuation (renamed).
package y4;

public interface d {
}
