/*
 * An immutable holder for the transport runtime's collaborators: four data sources, a config, a
 * registry and a callback handler, each stored as passed. It has no behavior. Because the four
 * DataSource arguments share a type, swapping two of them still compiles but binds them to the
 * wrong fields.
 */
package app.runtime;

import app.events.ViewCallbackHandler;
import app.store.DataSource;

// The transport runtime's parts: its data sources, config, registry and callbacks.
public final class RuntimeModule {
    public final DataSource firstSource;
    public final DataSource secondSource;
    public final DataSource thirdSource;
    public final DataSource fourthSource;
    public final ModuleConfig config;
    public final ModuleRegistry registry;
    public final ViewCallbackHandler callbacks;

    public RuntimeModule(DataSource firstSource, DataSource secondSource, DataSource thirdSource,
            DataSource fourthSource, ModuleConfig config, ModuleRegistry registry, ViewCallbackHandler callbacks) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.config = config;
        this.registry = registry;
        this.callbacks = callbacks;
    }
}
