/*
 * Implements the content info abstraction on top of the platform InputContentInfo, forwarding each
 * call to the held object. It can build that object from a content URI, description and link URI,
 * or adopt one passed in as a plain Object.
 */
package app.ime;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentInfoCompatImpl {
    public final InputContentInfo contentInfo;

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        contentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final void requestPermission() {
        contentInfo.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return contentInfo.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return contentInfo.getDescription();
    }

    @Override
    public final Object getRawContentInfo() {
        // Returns the wrapped platform object itself, so callers can hand it back to framework
        // APIs.
        return contentInfo;
    }

    @Override
    public final Uri getContentUri() {
        return contentInfo.getContentUri();
    }

    public InputContentInfoWrapper(Object obj) {
        // An argument that is not an InputContentInfo fails here with ClassCastException.
        contentInfo = (InputContentInfo) obj;
    }
}
