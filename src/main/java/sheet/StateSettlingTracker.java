package sheet;

// Keeps a side sheet settling toward targetState; isContinueSettlingRunnablePosted while posted.
public final class StateSettlingTracker {
    public final Object behavior;
    public boolean isContinueSettlingRunnablePosted;
    public int targetState;

    public StateSettlingTracker(Object behavior) {
        this.behavior = behavior;
    }

    public void continueSettlingToState(int targetState) {
        this.targetState = targetState;
        isContinueSettlingRunnablePosted = true;
    }
}
