package app.events;

import androidx.fragment.app.W_2;

import app.encoders.Action2;

public final class SchemaRegistryD implements Action2 {
    public static final SchemaRegistryD INSTANCE = new SchemaRegistryD();

    static {
        // Registers two nested descriptors: ProtoTag 1 wrapped with withIndex 2, each annotated
        // with ProtoAnnotation.
        W_2.t(FieldDescriptors.annotate(ProtoAnnotation.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(ProtoAnnotation.class, new ProtoTag(1)), 2)));
    }

    @Override
    public void apply(final Object obj, final Object obj2) {
        W_2.u(obj);
        throw null;
    }
}
