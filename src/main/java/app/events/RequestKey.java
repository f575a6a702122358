/*
 * Holds a SessionInfo and an Integer index copied from a KeyBuilder so requests can be compared
 * and hashed as values.
 */
package app.events;

import com.google.android.gms.internal.measurement.KeyBuilder;

import java.util.Arrays;

import java.util.Objects;

/**
 * Value key built from a builder's session and index fields; equality and hash depend only on session and
 * index.
 */
public final class RequestKey {
    public final Integer index;
    public final SessionInfo session;

    /**
     * The casts throw ClassCastException if the builder fields hold other types. Null values are
     * allowed, and two nulls compare equal.
     */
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
        // Both trailing null comparisons are always true and do not change the result.
        return Objects.equals(this.session, requestKey.session) && Objects.equals(this.index, requestKey.index) && Objects.equals(null, null) && Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        // With four array slots, the hash differs from Objects.hash(session, index) but still
        // agrees with equals.
        return Arrays.hashCode(new Object[]{this.session, this.index, null, null});
    }
}
