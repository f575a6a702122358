/*
 * A callback that receives one event of any type.
 */
package app.consumers;

public interface EventConsumer {
    void accept(Object event);
}
