/*
 * Carries one platform node from the handler to NodeProviderBase, which unwraps its public info
 * field.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

// Wraps a platform AccessibilityNodeInfo.
public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
