package unnamed;

/** Another name of {@link GeneratedMessageLite}, the message base; the last of its names. */
public abstract class ProtoMessage2 extends ProtoMessage {
}
