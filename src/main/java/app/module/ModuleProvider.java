package app.module;

/** Gives analytics connector listeners for an origin. */
public interface ModuleProvider {
}
