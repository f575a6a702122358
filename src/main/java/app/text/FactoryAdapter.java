/*
 * Four shared instances differ only in type, and type selects what create and apply do. In create,
 * type 2 builds an OnDeviceTextDetectorFactory from the container's MlKitContext, and every other
 * type builds a ModelOptionsHolder from the container's detector factory and executor selector. In
 * apply, type 0 unwraps a LazyModelOptions and every other type unwraps a LazyDefaultOptions.
 */
package app.text;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.text.internal.LazyDefaultOptions;
import com.google.mlkit.vision.text.internal.LazyModelOptions;
import com.google.mlkit.vision.text.internal.ValueFunction;

public final class FactoryAdapter implements ValueFunction, ComponentFactory {
    public static final FactoryAdapter TYPE_DEFAULT_FACTORY = new FactoryAdapter(3);
    public static final FactoryAdapter TYPE_DEFAULT_OPTIONS = new FactoryAdapter(1);
    public static final FactoryAdapter TYPE_MODEL_FACTORY = new FactoryAdapter(2);
    public static final FactoryAdapter TYPE_MODEL_OPTIONS = new FactoryAdapter(0);
    public final int type;

    public FactoryAdapter(int type) {
        this.type = type;
    }

    @Override
    public Object create(ComponentContainer container) {
        // For example, TYPE_DEFAULT_FACTORY (type 3) takes the default branch, so it needs an
        // OnDeviceTextDetectorFactory already registered in the same container.
        switch (this.type) {
            case 2:
                return new OnDeviceTextDetectorFactory((MlKitContext) container.get(MlKitContext.class));
            default:
                return new ModelOptionsHolder((OnDeviceTextDetectorFactory) container.get(OnDeviceTextDetectorFactory.class), (ExecutorSelector) container.get(ExecutorSelector.class));
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            // Type 0 reads from a LazyModelOptions; any other type expects a LazyDefaultOptions.
            case 0:
                return ((LazyModelOptions) obj).get();
            default:
                return ((LazyDefaultOptions) obj).get();
        }
    }
}
