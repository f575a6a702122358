// Stand-in for a kotlinx.coroutines Flow (renamed library class).
package T4;

public class b_2 {
}
