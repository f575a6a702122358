package app.core;

/** A flag telling which of two actions to run. */
public class StateFlagHolder {
    public boolean active;
}
