// Stand-in for the transform androidx.datastore.core.DataMigrationInitializer's runMigrations hands to
// InitializerApi.updateData (a compiler-generated lambda class, so it has no real name).
package androidx.datastore.core;

import java.util.ArrayList;
import java.util.List;

public class MigrationsTransform {
    public MigrationsTransform(List migrations, ArrayList cleanUps, Object continuation) {
    }
}
