// Stand-in for Crashlytics' BreadcrumbSource (renamed com.google.firebase.crashlytics internal interface).
package x3;

public interface b_2 {
    /** registerBreadcrumbHandler. */
    void a(z3.n_2 handler);
}
