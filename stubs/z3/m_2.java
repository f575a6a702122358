// Stand-in for Crashlytics' CrashlyticsController (renamed com.google.firebase.crashlytics internal class).
package z3;

public class m_2 {
    public l_2 e;
}
