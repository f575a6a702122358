// Stand-in for the transform androidx.datastore.preferences.core.PreferenceDataStore.updateData wraps
// around the caller's transform before handing it to its delegate (a compiler-generated lambda class,
// so it has no real name).
package androidx.datastore.preferences.core;

import kotlin.jvm.functions.Function2;

public class UpdateDataTransform implements Function2 {
    public final Function2 transform;

    public UpdateDataTransform(Function2 transform, Object continuation) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return transform.invoke(p1, p2);
    }
}
