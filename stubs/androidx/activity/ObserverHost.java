// Stand-in for an androidx.activity component that keeps registered observers (renamed library
// code whose real name is not known).
package androidx.activity;

import java.util.ArrayList;

public class ObserverHost {

    public static final class Observers {
        public final ArrayList<HostObserver> list = new ArrayList<>();

        public void add(HostObserver observer) {
            list.add(observer);
        }
    }

    public final Observers observers = new Observers();
}
