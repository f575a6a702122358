// Stand-in for a play-services GmsClient (renamed com.google.android.gms internal class).
package p2;

public class h_2 {
    public Object service;

    /** getService(). */
    public Object t() {
        return service;
    }
}
