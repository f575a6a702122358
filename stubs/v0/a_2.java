// Stand-in for androidx.datastore CorruptionException (renamed).
package v0;

import java.io.IOException;

public class a_2 extends IOException {
    public a_2(String message) {
        super(message);
    }
}
