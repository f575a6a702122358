// Stand-in for androidx.activity.result.contract.ActivityResultContracts (StartActivityForResult only).
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

import results.ActivityOutcome;

public final class ActivityResultContracts {

    private ActivityResultContracts() {
    }

    public static final class StartActivityForResult extends ActivityResultContract<Intent, ActivityOutcome> {
        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public ActivityOutcome parseResult(int resultCode, Intent intent) {
            return new ActivityOutcome(resultCode, intent);
        }
    }
}
