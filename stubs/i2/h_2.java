// Stand-in for a play-services-base API class (renamed com.google.android.gms.common class).
package i2;

public class h_2 {
}
