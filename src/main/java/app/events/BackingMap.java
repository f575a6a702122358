package app.events;

import java.util.HashMap;

public final class BackingMap extends HashMap {
}
