package app.callbacks;

/**
 * Positional view holder of the history and settings screens. History passes six views
 * (first..sixth); settings passes five and a tag, stored as second..sixth.
 */
public final class ActivityBinding {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    /** The history screen's Remove label, which RemoveTranslationsListener hides: the fifth view. */
    public Object emptyView;

    public ActivityBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.emptyView = fifth;
    }

    public ActivityBinding(Object second, Object third, Object fourth, Object fifth, Object sixth, int tag) {
        this(tag, second, third, fourth, fifth, sixth);
    }

    /** Component-container role (Firebase executors): the component under key; none are registered here. */
    public Object get(components.QualifiedKey key) {
        return null;
    }
}
