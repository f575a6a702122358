/*
 * Singleton ObjectEncoder whose class initializer passes W_2.t a descriptor chain of ProtoTag(1)
 * followed by withIndex 2 through 5.
 */
package app.events;

import androidx.fragment.app.W_2;

import app.encoders.ObjectEncoder;

/** ObjectEncoder of a protobuf message with five field descriptors. */
public final class SchemaRegistryC implements ObjectEncoder {
    public static final SchemaRegistryC INSTANCE = new SchemaRegistryC();

    static {
        // The chain has five annotate calls: the innermost wraps ProtoTag(1), and each withIndex
        // step is wrapped by another.
        W_2.t(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, new ProtoTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public void encode(final Object value, final Object context) {
        W_2.u(value);
        throw null;
    }
}
