/*
 * Singleton ObjectEncoder whose class initializer builds a nested descriptor chain from
 * ProtoAnnotation and ProtoTag and hands it to W_2.t once, when the class loads.
 */
package app.events;

import androidx.fragment.app.W_2;

import app.encoders.ObjectEncoder;

/** ObjectEncoder of a protobuf message with eight field descriptors. */
public final class SchemaRegistryA implements ObjectEncoder {
    public static final SchemaRegistryA INSTANCE = new SchemaRegistryA();

    static {
        // Read inside out: ProtoTag(1) is annotated, then each withIndex call with 2 through 8 is
        // wrapped by another annotate, making eight annotate calls in all.
        W_2.t(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, new ProtoTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public void encode(final Object value, final Object context) {
        W_2.u(value);
        throw null;
    }
}
