/*
 * Singleton ObjectEncoder whose class initializer hands W_2.t two annotate calls around
 * ProtoTag(1) and withIndex 2, the same chain shape as SchemaRegistryB.
 */
package app.events;

import androidx.fragment.app.W_2;

import app.encoders.ObjectEncoder;

/** ObjectEncoder of a protobuf message with two field descriptors. */
public final class SchemaRegistryD implements ObjectEncoder {
    public static final SchemaRegistryD INSTANCE = new SchemaRegistryD();

    static {
        W_2.t(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, new ProtoTag(1)), 2)));
    }

    @Override
    public void encode(final Object value, final Object context) {
        W_2.u(value);
        throw null;
    }
}
