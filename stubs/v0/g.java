// Stand-in for androidx.datastore's migrations init step (renamed).
package v0;

import java.util.ArrayList;
import java.util.List;

public class g {
    public g(List migrations, ArrayList cleanUps, Object continuation) {
    }
}
