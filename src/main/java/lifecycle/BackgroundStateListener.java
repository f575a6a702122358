/*
 * Single-method callback that is given the new background flag on each change.
 */
package lifecycle;

public interface BackgroundStateListener {
    void onBackgroundChanged(boolean background);
}
