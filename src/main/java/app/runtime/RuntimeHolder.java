package app.runtime;

// The transport runtime; its uploader sends stored events (there is no backend here).
public final class RuntimeHolder {
    private static final RuntimeHolder INSTANCE = new RuntimeHolder();

    public final Uploader uploader = new Uploader();

    public static RuntimeHolder getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public void upload(TransportContextData context, int attempt) {
        }
    }
}
