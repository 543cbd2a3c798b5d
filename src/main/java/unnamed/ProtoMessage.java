package unnamed;

/** Another name of {@link GeneratedMessageLite}, the message base. */
public abstract class ProtoMessage extends Message2 {
}
