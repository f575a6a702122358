/*
 * Holds one Uri, given at construction, as the saved image's location.
 */
package app.results;

import android.net.Uri;

public final class SavedImageResult {
    public final Uri savedUri;

    public SavedImageResult(Uri savedUri) {
        this.savedUri = savedUri;
    }
}
