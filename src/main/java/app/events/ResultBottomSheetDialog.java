package app.events;

import java.util.Map;

/** Pending events of one type, keyed by event (a multimap). */
public final class ResultBottomSheetDialog {
    public Map backingMap;
}
