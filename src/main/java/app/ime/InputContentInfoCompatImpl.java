/*
 * Abstracts access to committed content: its URIs, description, permission request and underlying
 * platform object.
 */
package app.ime;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoCompatImpl {
    public void requestPermission();

    public Uri getLinkUri();

    public ClipDescription getDescription();

    public Object getRawContentInfo();

    public Uri getContentUri();
}
