package sync;

/** Result code of a registration. */
public final class SyncResult {
    public final int code;

    public SyncResult(int code) {
        this.code = code;
    }
}
