/*
 * Holds a store and its own Scheduler, which records destinations in a list.
 */
package scheduling;

import routing.Destination;

import java.util.ArrayList;
import java.util.List;

// Reschedules the stored work on start-up.
public final class WorkInitializer {
    public final Object store;
    public final Scheduler scheduler = new Scheduler();

    public WorkInitializer(Object store) {
        this.store = store;
    }

    public static final class Scheduler {
        public final List<Destination> scheduled = new ArrayList<>();

        /**
         * Only appends, so the list keeps call order and repeats a destination that is scheduled
         * twice.
         */
        public void schedule(Destination destination, int attempt, boolean force) {
            scheduled.add(destination);
        }
    }
}
