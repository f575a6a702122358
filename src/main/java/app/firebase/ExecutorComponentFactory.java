/*
 * Gives a component container coroutine dispatchers built from qualified executors. Four shared
 * instances each stand for one kind. On create, an instance looks up the Executor bound under its
 * qualifier in the given ActivityBinding and wraps it with ExecutorsKt.from. The looked-up object
 * is cast to Executor, so a binding of another type fails with ClassCastException.
 */
package app.firebase;

import app.callbacks.ActivityBinding;

import components.InstanceFactory;
import components.QualifiedKey;

import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiQualifier;

public final class ExecutorComponentFactory implements InstanceFactory {
    /**
     * The kind values 0 to 3 of these shared instances match the branches in create, so callers
     * reuse them instead of building new factories.
     */
    public static final ExecutorComponentFactory blockingFactory = new ExecutorComponentFactory(0);
    public static final ExecutorComponentFactory lightweightFactory = new ExecutorComponentFactory(1);
    public static final ExecutorComponentFactory backgroundFactory = new ExecutorComponentFactory(2);
    public static final ExecutorComponentFactory uiFactory = new ExecutorComponentFactory(3);
    /**
     * Set once in the constructor; create reads nothing else.
     */
    public final int kind;

    public ExecutorComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override // components.InstanceFactory
    public final Object create(ActivityBinding activityBinding) {
        // kind picks the qualifier whose Executor is looked up in the binding and wrapped in a
        // coroutine dispatcher. 0 is blocking, 1 lightweight and 2 background; any other value, not
        // only 3, yields the UI executor.
        switch (kind) {
            case 0:
                Object blockingExecutor = activityBinding.get(new QualifiedKey(BlockingQualifier.class, Executor.class));
                return ExecutorsKt.from((Executor) blockingExecutor);
            case 1:
                Object lightweightExecutor = activityBinding.get(new QualifiedKey(LightweightQualifier.class, Executor.class));
                return ExecutorsKt.from((Executor) lightweightExecutor);
            case 2:
                Object backgroundExecutor = activityBinding.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
                return ExecutorsKt.from((Executor) backgroundExecutor);
            default:
                Object uiExecutor = activityBinding.get(new QualifiedKey(UiQualifier.class, Executor.class));
                return ExecutorsKt.from((Executor) uiExecutor);
        }
    }
}
