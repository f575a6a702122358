package messages;

/** A module download event. */
public class Event {
}
