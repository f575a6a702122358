/*
 * Mutable on flag, set through update; subclasses can extend it.
 */
package ui;

public class StateToggle {
    public boolean on;

    public void update(boolean on) {
        this.on = on;
    }
}
