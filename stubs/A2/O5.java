// Stand-in for ML Kit's logged model options (renamed com.google.mlkit internal class).
package A2;

import h4.c_2;

public final class O5 {
    public O5(c_2 options) {
    }
}
