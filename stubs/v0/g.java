// Stand-in for androidx.datastore's migrations init step (renamed).
package v0;

import java.util.ArrayList;
import java.util.List;

public class g {
    public final List migrations;
    public final ArrayList cleanUps;
    public final Object continuation;

    public g(List migrations, ArrayList cleanUps, Object continuation) {
        this.migrations = migrations;
        this.cleanUps = cleanUps;
        this.continuation = continuation;
    }
}
