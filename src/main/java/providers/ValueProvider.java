package providers;

public interface ValueProvider {
    Object get();
}
