package drag;

// Drag helper of a side sheet; settling while a view animates to its target.
public final class DragHelper {
    public boolean settling;

    public boolean isSettling() {
        return settling;
    }
}
