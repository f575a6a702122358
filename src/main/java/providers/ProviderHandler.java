package providers;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
