/*
 * Single-method interface that builds a component object from the given ComponentHandle.
 */
package components;

import app.callbacks.ComponentHandle;

public interface ComponentCreator {
    Object provide(ComponentHandle container);
}
