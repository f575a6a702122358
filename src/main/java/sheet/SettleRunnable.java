package sheet;

// Keeps a side sheet settling toward targetState; pending while posted.
public final class SettleRunnable {
    public final Object behavior;
    public boolean pending;
    public int targetState;

    public SettleRunnable(Object behavior) {
        this.behavior = behavior;
    }

    public void settle(int targetState) {
        this.targetState = targetState;
        pending = true;
    }
}
