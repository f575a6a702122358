package app.encoders;

/** Encodes a value into a context (Firebase ObjectEncoder). */
public interface ObjectEncoder {
    void encode(Object value, Object context);
}
