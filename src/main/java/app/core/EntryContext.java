package app.core;

/** Context handed to a view callback together with its map entry. */
public class EntryContext {
}
