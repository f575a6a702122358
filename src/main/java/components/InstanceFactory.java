package components;

import app.callbacks.ActivityBinding;

/** Creates a component from its container. */
public interface InstanceFactory {
    Object create(ActivityBinding container);
}
