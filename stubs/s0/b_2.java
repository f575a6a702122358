// Stand-in for appcompat's CursorFilter.CursorFilterClient (renamed androidx.cursoradapter interface).
package s0;

public interface b_2 {
}
