/*
 * A shared Gson-based encoder for session records.
 */
package sessions;

public final class SessionRecords {
    public static final Encoder ENCODER = new Encoder();

    private SessionRecords() {
    }

    // Encodes a session event as JSON.
    public static final class Encoder {
        /**
         * Gson uses the field names, giving {"sessionId":"a","timestampUs":5}; a null id is left
         * out.
         */
        public String encode(SessionRecord record) {
            return new com.google.gson.Gson().toJson(record);
        }
    }
}
