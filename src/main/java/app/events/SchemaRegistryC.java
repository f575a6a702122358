package app.events;

import androidx.fragment.app.W_2;

import app.encoders.Action2;

public final class SchemaRegistryC implements Action2 {
    public static final SchemaRegistryC INSTANCE = new SchemaRegistryC();

    static {
        // Five nested descriptors: starts from ProtoTag 1 and applies withIndex 2 through 5
        // outward, each level annotated with ProtoAnnotation, passed to W_2.t once.
        W_2.t(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, new ProtoTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public void apply(final Object obj, final Object obj2) {
        W_2.u(obj);
        throw null;
    }
}
