// Stand-in for androidx.cursoradapter CursorAdapter (renamed).
package s0;

import android.database.Cursor;

public abstract class a_2 implements b_2 {
    /** The current cursor. */
    public Cursor W;
}
