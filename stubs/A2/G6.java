// Stand-in for ML Kit's logger registry (renamed com.google.mlkit internal class); its loggers are app.events.EventAggregator.
package A2;

import app.events.EventAggregator;

import java.util.HashMap;

public final class G6 {
    private static final HashMap<String, EventAggregator> loggers = new HashMap<>();

    /** The logger for a library name. */
    public static synchronized EventAggregator b(String libraryName) {
        EventAggregator logger = loggers.get(libraryName);
        if (logger == null) {
            logger = new EventAggregator();
            loggers.put(libraryName, logger);
        }
        return logger;
    }
}
