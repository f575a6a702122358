package components;

/** A value made on first get(). */
public interface LazyValue {
    Object get();
}
