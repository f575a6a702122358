// Stand-in for androidx.activity's ComponentActivity.ReportFullyDrawnExecutorImpl: holds the pending Runnable.
package androidx.activity;

public class ReportFullyDrawnExecutorImpl {

    public Runnable mRunnable;
}
