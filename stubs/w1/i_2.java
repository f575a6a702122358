// Stand-in for a play-services API key holder (renamed com.google.android.gms.common.api.internal class).
package w1;

public class i_2 {
    public i_2(i2.h_2 api, Object options) {
    }
}
