/*
 * Routes the platform's accessibility queries for virtual views to one MultiPurposeHandler fixed
 * at construction. Node creation and focus lookups return the handler's NodeInfo unwrapped to its
 * platform node. Actions are forwarded with their view id, action code and arguments.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.handler.MultiPurposeHandler;

// Platform node provider that asks the handler for nodes and actions.
public class NodeProviderBase extends AccessibilityNodeProvider {
    public final MultiPurposeHandler handler;

    public NodeProviderBase(MultiPurposeHandler handler) {
        this.handler = handler;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = handler.createNodeInfo(virtualViewId);
        // A null NodeInfo from the handler becomes null, meaning no node for that id.
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return handler.handleCommand(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = handler.findFocus(focus);
        return node == null ? null : node.info;
    }
}
