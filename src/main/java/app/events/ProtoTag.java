/*
 * Wraps a protobuf field number as an object for field descriptors.
 */
package app.events;

/** Protobuf field number. */
public final class ProtoTag {
    public final int tag;

    public ProtoTag(int tag) {
        this.tag = tag;
    }
}
