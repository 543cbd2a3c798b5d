package unnamed;

/** A message read through the message runtime's view of it. */
public interface ProtoMessageView extends MessageOrBuilder {
}
