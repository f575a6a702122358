package app.collections;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

public final class Optional {
    private Optional() {
    }

    public static Map mapOf(Pair pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
