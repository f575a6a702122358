/*
 * Event types used as keys for pending events and flush times.
 */
package app.events;

public enum EventType {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_TEXT_DETECTION
}
