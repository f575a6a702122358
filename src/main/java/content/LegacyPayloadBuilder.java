/*
 * Mutable holder for payload values: the setters store each value, and build wraps the builder in
 * a ContentPayload.
 */
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import app.ime.ContentPayload;

// The builder below API 31: keeps the values itself; build() wraps this builder.
public final class LegacyPayloadBuilder implements PayloadBuilder {
    /**
     * clip and source have no setter in PayloadBuilder, so they are assigned directly.
     */
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public void setLinkUri(Uri uri) {
        this.linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentPayload build() {
        // The ContentPayload gets this builder itself, not copies of its fields.
        return new ContentPayload(this);
    }
}
