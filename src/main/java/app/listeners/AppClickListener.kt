package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.floating.RegionSelectOverlay
import app.language.list.HistoryViewHolder
import com.garleria.alltrans.viewui.DicActivity
import com.garleria.alltrans.viewui.HistoryActivity
import overlay.MediaProjectionState

/** The app's click cases; [kind] picks the case and [target] is the object it acts on. */
class AppClickListener(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // History row: a tap on the row toggles its checkbox, which runs the checkbox's own listener.
            4 -> ((target as HistoryViewHolder).binding.checkBox as CheckBox).performClick()
            // Full-screen capture overlay: close its window.
            5 -> (target as MediaProjectionState).hide()
            // Region selection window: close it.
            6 -> {
                val overlay = target as RegionSelectOverlay
                overlay.windowManager.removeView(overlay.overlayView)
                // Closed, so the service's onDestroy does not remove the window a second time.
                overlay.service.regionOverlay = null
            }
            // Dictionary search.
            7 -> {
                val activity = target as DicActivity
                val word = (activity.searchInput as EditText).text.toString().trim()
                if (word.isNotEmpty()) {
                    DefinitionFetchTask(activity).execute(word)
                }
            }
            8 -> (target as HistoryActivity).onBackPressed()
        }
    }
}
