package unnamed;

/** A generated message read through its accessors. */
public interface ProtoMessageAccessor extends MessageOrBuilder {
}
