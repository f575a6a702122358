// Stand-in for Crashlytics' CrashlyticsCore (renamed com.google.firebase.crashlytics internal class).
package z3;

public class p_2 {
    /** Start time in ms. */
    public long d;
    public m_2 g;
}
