// Stand-in for ML Kit's logger registry (obfuscated com.google.mlkit internal class); its loggers are app.events.EventAggregator.
package com.google.mlkit.vision.text.internal;

import app.events.EventAggregator;

import java.util.HashMap;

public final class LoggerRegistry {
    private static final HashMap<String, EventAggregator> loggers = new HashMap<>();

    /** The logger for a library name. */
    public static synchronized EventAggregator getLogger(String libraryName) {
        EventAggregator logger = loggers.get(libraryName);
        if (logger == null) {
            logger = new EventAggregator();
            loggers.put(libraryName, logger);
        }
        return logger;
    }
}
