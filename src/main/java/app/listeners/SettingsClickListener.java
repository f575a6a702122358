/*
 * Carries out one of five settings actions, chosen by the action code passed in. Codes 0 to 3 go
 * back, show the bottom sheet, open HistoryActivity, or open the privacy-policy page in a browser.
 * Any other code thanks the user in a snackbar and closes the bottom sheet. Both bottom-sheet
 * cases require the activity to have created its bottomSheetDialog first.
 */
package app.listeners;

import app.events.SnackbarUtil;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garleria.alltrans.R;
import com.garleria.alltrans.viewui.HistoryActivity;
import com.garleria.alltrans.viewui.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final int action;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();

                break;

            case 1: {
                Dialog bottomSheetDialog = activity.bottomSheetDialog;
                // When the dialog is unset, this throws Kotlin's
                // UninitializedPropertyAccessException, which names the property, instead of a
                // plain NullPointerException.
                if (bottomSheetDialog == null) kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                bottomSheetDialog.show();

                break;
            }

            case 2: {
                Intent intent = new Intent(activity, HistoryActivity.class);
                // The extra "remove" with the value "remove_history" is passed along for
                // HistoryActivity to read.
                intent.putExtra("remove", "remove_history");
                activity.startActivity(intent);

                break;
            }

            case 3: {
                // The action string is Intent.ACTION_VIEW, so the system picks an app that can
                // open the web address.
                Intent browserIntent = new Intent("android.intent.action.VIEW");
                Uri url = Uri.parse("https://privacy-policy.example");
                browserIntent.setData(url);
                activity.startActivity(browserIntent);

                break;
            }

            default: {
                SnackbarUtil.showSnackbar(activity, activity.getString(R.string.thanks_for_your_feedback));

                // Dismiss the bottom sheet
                Dialog bottomSheetDialog = activity.bottomSheetDialog;
                if (bottomSheetDialog == null) kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                bottomSheetDialog.dismiss();

                break;
            }
        }
    }
}
