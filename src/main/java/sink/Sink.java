/*
 * Single-method output that takes any value and returns nothing.
 */
package sink;

public interface Sink {
    void publish(Object value);
}
