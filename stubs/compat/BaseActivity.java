// Stand-in for androidx.appcompat.app.AppCompatActivity (renamed library code): an Activity that
// is a LifecycleOwner and routes back presses through its OnBackPressedDispatcher.
package compat;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class BaseActivity extends Activity implements LifecycleOwner {

    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this::onDefaultBackPressed);
    private final Lifecycle lifecycle = new Lifecycle();

    /** getOnBackPressedDispatcher(). */
    public final OnBackPressedDispatcher m() {
        return onBackPressedDispatcher;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    private void onDefaultBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycle.handle(Lifecycle.Event.ON_DESTROY);
    }
}
