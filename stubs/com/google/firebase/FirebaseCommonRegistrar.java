// Stand-in for firebase-common com.google.firebase.FirebaseCommonRegistrar.
package com.google.firebase;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class FirebaseCommonRegistrar implements ComponentRegistrar {
    /** Makes a value safe for the user-agent string. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }

    @Override
    public List getComponents() {
        return Collections.emptyList();
    }
}
