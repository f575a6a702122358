// Stand-in for Crashlytics' "write log entry" task (renamed com.google.firebase.crashlytics internal class); there is no log file here.
package z3;

public class k_2 implements Runnable {
    public k_2(m_2 controller, long timestamp, String message) {
    }

    @Override
    public void run() {
    }
}
