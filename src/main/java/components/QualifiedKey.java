/*
 * Immutable key made of two Class objects, with value equality so it can key hash maps and sets.
 */
package components;

/** A component type together with its qualifier annotation. */
public final class QualifiedKey {
    public final Class qualifier;
    public final Class type;

    public QualifiedKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        // Classes are compared by identity, which is enough because each Class object is unique
        // within its class loader.
        return obj instanceof QualifiedKey && ((QualifiedKey) obj).qualifier == qualifier && ((QualifiedKey) obj).type == type;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null, or hashing throws NullPointerException.
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}
