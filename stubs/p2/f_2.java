// Stand-in for a play-services status callback binder (renamed com.google.android.gms internal class).
package p2;

import android.os.Binder;

public class f_2 extends Binder {
    public f_2(H2.i_2 completion) {
    }
}
