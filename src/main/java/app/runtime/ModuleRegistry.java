/*
 * An empty final class; RuntimeModule keeps an instance as its registry.
 */
package app.runtime;

public final class ModuleRegistry {
}
