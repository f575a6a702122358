package content;

import android.net.Uri;
import android.os.Bundle;

import app.ime.ContentPayload;

// Builds the content handed to a view's receiver, as ContentInfoCompat.Builder does.
public interface PayloadBuilder {
    void setFlags(int flags);

    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
