package app.events;

import androidx.fragment.app.W_2;

import app.encoders.Action2;

public final class SchemaRegistryA implements Action2 {
    public static final SchemaRegistryA INSTANCE = new SchemaRegistryA();

    static {
        // Builds eight nested field descriptors, starting from ProtoTag 1 and applying withIndex 2
        // through 8 outward, each level annotated with ProtoAnnotation, and passes the outermost
        // to W_2.t once at class load.
        W_2.t(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, new ProtoTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public void apply(final Object obj, final Object obj2) {
        W_2.u(obj);
        throw null;
    }
}
