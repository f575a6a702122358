// Stand-in for a play-services GmsClient (renamed com.google.android.gms.common.internal class).
package n2;

public class c_2 {
    public Object service;

    /** getService(). */
    public Object t() {
        return service;
    }
}
