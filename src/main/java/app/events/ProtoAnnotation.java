package app.events;

/** Marks a protobuf field descriptor. */
public @interface ProtoAnnotation {
}
