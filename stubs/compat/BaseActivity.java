// Stand-in for androidx.appcompat.app.AppCompatActivity (renamed library code): an Activity that
// is a LifecycleOwner and routes back presses through its OnBackPressedDispatcher.
package compat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public class BaseActivity extends Activity implements LifecycleOwner {

    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this::onDefaultBackPressed);
    /** Launchers by index; launcher i starts its activity with request code RESULT_CODE_BASE + i. */
    private final ArrayList<Object[]> resultLaunchers = new ArrayList<>();
    private static final int RESULT_CODE_BASE = 0xF000;

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** Without the platform's @Nullable (Kotlin reads View, as with AppCompatActivity). */
    @Override
    @android.annotation.NonNull
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    private void onDefaultBackPressed() {
        super.onBackPressed();
    }

    /** Subclasses that override onActivityResult must call super for launcher results. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback callback) {
        int requestCode = RESULT_CODE_BASE + resultLaunchers.size();
        resultLaunchers.add(new Object[] {contract, callback});
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                startActivityForResult(contract.createIntent(BaseActivity.this, input), requestCode);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - RESULT_CODE_BASE;
        if (index >= 0 && index < resultLaunchers.size()) {
            Object[] launcher = resultLaunchers.get(index);
            ((ActivityResultCallback) launcher[1]).onActivityResult(((ActivityResultContract<?, ?>) launcher[0]).parseResult(resultCode, data));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
