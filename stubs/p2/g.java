// Stand-in for a play-services API client (renamed com.google.android.gms internal class).
package p2;

public class g {
}
