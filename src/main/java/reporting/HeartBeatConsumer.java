/*
 * Empty marker interface; implementing it requires no methods.
 */
package reporting;

public interface HeartBeatConsumer {
}
