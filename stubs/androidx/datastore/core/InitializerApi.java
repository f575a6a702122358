// Stand-in for androidx.datastore.core.InitializerApi.
package androidx.datastore.core;

public class InitializerApi {
    /** Runs the migrations step; no migrations exist here. */
    public void updateData(MigrationsTransform transform) {
    }
}
