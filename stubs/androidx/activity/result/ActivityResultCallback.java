// Stand-in for androidx.activity.result.ActivityResultCallback.
package androidx.activity.result;

/** Receives the parsed result of a launcher registered with registerForActivityResult. */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
