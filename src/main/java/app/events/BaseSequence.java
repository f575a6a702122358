package app.events;

/** Base of the recogniser's per-item extra data (ML Kit internal). */
public class BaseSequence {
}
