/*
 * On click, calls onCloseClicked() and clears focus on the search view. With flag 0 it then hides the soft
 * keyboard for the view's window; otherwise it sets isIconified false, leaving the view expanded.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView

class SearchClickListener(val view: SearchView, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                view.onCloseClicked()
                view.clearFocus()
                val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
            else -> {
                view.onCloseClicked()
                view.clearFocus()
                view.isIconified = false
            }
        }
    }
}
