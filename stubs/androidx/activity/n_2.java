// Stand-in for an androidx.activity component that keeps registered observers (renamed library code).
package androidx.activity;

import java.util.ArrayList;

public class n_2 {

    public static final class Observers {
        public final ArrayList<h_2> list = new ArrayList<>();

        /** add(observer). */
        public void a(h_2 observer) {
            list.add(observer);
        }
    }

    public final Observers U = new Observers();
}
