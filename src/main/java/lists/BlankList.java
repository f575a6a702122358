package lists;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list.
 */
public final class BlankList {
    public static final List INSTANCE = Collections.emptyList();

    private BlankList() {
    }
}
