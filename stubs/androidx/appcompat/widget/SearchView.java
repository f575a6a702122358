// Stand-in for androidx.appcompat.widget.SearchView: a query field and a close button; the
// listener hears every text change and the IME submit.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.R;

public class SearchView extends LinearLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final EditText queryText;
    private final ImageView closeButton;
    private OnQueryTextListener listener;
    /**
     * Starts false with both views shown; the real SearchView starts iconified by default.
     */
    private boolean iconified;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        queryText = new EditText(context);
        queryText.setId(R.id.search_src_text);
        queryText.setSingleLine(true);
        queryText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(queryText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        closeButton = new ImageView(context);
        closeButton.setId(R.id.search_close_btn);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setOnClickListener(v -> onCloseClicked());
        addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        queryText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Any editor action submits, even a blank query; the real SearchView submits only text
        // that is not all whitespace.
        queryText.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public boolean isIconified() {
        return iconified;
    }

    public void setIconified(boolean iconify) {
        iconified = iconify;
        queryText.setVisibility(iconify ? GONE : VISIBLE);
        closeButton.setVisibility(iconify ? GONE : VISIBLE);
    }

    /** Clears the query. */
    public void onCloseClicked() {
        // Only clears the text and refocuses; the real SearchView collapses instead when the query
        // is already empty.
        queryText.setText("");
        queryText.requestFocus();
    }

    private void submit() {
        if (listener != null) {
            listener.onQueryTextSubmit(queryText.getText().toString());
        }
    }
}
