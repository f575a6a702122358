/*
 * Single-method callback that accepts any object and returns nothing.
 */
package listeners;

public interface ValueConsumer {
    void accept(Object value);
}
