// Stand-in for Crashlytics' breadcrumb handler (renamed com.google.firebase.crashlytics internal class).
package z3;

public class n_2 {
    public p_2 a;
}
