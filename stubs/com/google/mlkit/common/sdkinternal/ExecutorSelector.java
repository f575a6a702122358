// Stand-in for ML Kit's com.google.mlkit.common.sdkinternal.ExecutorSelector (a component the recognizer factory takes).
package com.google.mlkit.common.sdkinternal;

public class ExecutorSelector {
}
