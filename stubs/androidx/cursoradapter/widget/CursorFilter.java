// Stand-in for androidx.cursoradapter.widget.CursorFilter (only its CursorFilterClient).
package androidx.cursoradapter.widget;

public class CursorFilter {

    public interface CursorFilterClient {
    }
}
