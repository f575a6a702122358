// Stand-in for appcompat's AppCompatDelegateImpl (renamed androidx.appcompat.app class): menu close and window callback.
package support.delegate;

import android.view.Window;

public class x_2 {
    public final WindowHolder f0 = new WindowHolder();

    /** Closes the panel of the given menu. */
    public void q(l.l_2 menu) {
    }

    public static final class WindowHolder {
        public Window.Callback callback;
    }
}
