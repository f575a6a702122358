package app.events;

/** A function from one value to another (Guava Function). */
public interface Transformer {
    Object apply(Object value);
}
