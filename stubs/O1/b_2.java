// Stand-in for Glide's ApplicationVersionSignature (renamed com.bumptech.glide.signature class).
package O1;

import java.util.concurrent.ConcurrentHashMap;

public class b_2 {
    /** Package name to version key. */
    public static final ConcurrentHashMap a = new ConcurrentHashMap();
}
