/*
 * Send priorities; TransportContextData.withPriority swaps one for another.
 */
package app.priority;

public enum SendPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
