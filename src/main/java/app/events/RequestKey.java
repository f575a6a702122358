package app.events;

import com.google.android.gms.internal.measurement.KeyBuilder;

import java.util.Arrays;

import app.util.Checks;

/**
 * Value key built from a builder's session and index fields; equality and hash depend only on session and
 * index.
 */
public final class RequestKey {
    public final Integer index;
    public final SessionInfo session;

    public RequestKey(KeyBuilder builder) {
        this.session = (SessionInfo) builder.session;
        this.index = (Integer) builder.index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RequestKey)) {
            return false;
        }
        RequestKey requestKey = (RequestKey) obj;
        return Checks.equal(this.session, requestKey.session) && Checks.equal(this.index, requestKey.index) && Checks.equal(null, null) && Checks.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields equals compares, so equal keys land in the same bucket;
        // Arrays.hashCode accepts null elements.
        return Arrays.hashCode(new Object[]{this.session, this.index, null, null});
    }
}
