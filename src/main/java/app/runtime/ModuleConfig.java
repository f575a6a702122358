/*
 * An empty final class; RuntimeModule keeps an instance as its config.
 */
package app.runtime;

public final class ModuleConfig {
}
