package app.events;

/** Builds encoder field descriptors; each step wraps the previous one. */
public final class FieldDescriptors {
    private FieldDescriptors() {
    }

    public static Object annotate(Class annotation, Object descriptor) {
        return new Object[]{annotation, descriptor};
    }

    public static Object withIndex(Object descriptor, int index) {
        return new Object[]{descriptor, index};
    }
}
