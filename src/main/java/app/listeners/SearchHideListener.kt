/*
 * On click, calls onCloseClicked(), clears focus and hides the soft keyboard via the activity's input method
 * service. It then sets isIconified false, running both steps SearchClickListener splits across
 * its flags.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import com.garleria.alltrans.viewui.PhotoImageActivity

class SearchHideListener(val searchView: SearchView, val activity: PhotoImageActivity) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        searchView.onCloseClicked()
        searchView.clearFocus()
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(searchView.windowToken, 0)
        searchView.isIconified = false
    }
}
