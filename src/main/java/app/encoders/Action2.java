package app.encoders;

/** Encodes a value into a context (Firebase ObjectEncoder). */
public interface Action2 {
    void apply(Object value, Object context);
}
