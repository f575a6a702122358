/*
 * A fixed channel id plus a factory for a low-importance channel; the class cannot be
 * instantiated.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel of the screen-translation foreground service.
 */
public final class NotificationChannels {
    public static final String FOREGROUND_SERVICE_CHANNEL = "FOREGROUND_SERVICE_CHANNEL";

    private NotificationChannels() {
    }

    public static void prepare() {
    }

    /**
     * Builds a new channel object on each call; it has no effect until registered with the
     * NotificationManager.
     */
    public static NotificationChannel createChannel() {
        return new NotificationChannel(FOREGROUND_SERVICE_CHANNEL, "Screen Translation Service",
                NotificationManager.IMPORTANCE_LOW);
    }
}
