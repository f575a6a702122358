package app.collections;

import java.util.Collections;
import java.util.Map;

import app.tuple.Pair2;

public final class Optional {
    private Optional() {
    }

    public static Map mapOf(Pair2 pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}
