package app.origins;

import android.os.Bundle;

import java.util.Collection;
import java.util.HashSet;

// Analytics origins whose events are dropped, and the check an event bundle must pass.
public final class AllowedKeys {
    public static final Collection<String> excludedOrigins = new HashSet<>();

    private AllowedKeys() {
    }

    public static boolean isValid(Bundle bundle) {
        return bundle != null && bundle.size() <= 25;
    }
}
