/*
 * Callback for position progress with offset, position changes and state changes.
 */
package app.widget;

public interface WidgetCallback {
    void onProgress(int position, float offset);

    void onPositionChanged(int position);

    void onStateChanged(int state);
}
