package unnamed;

/** Another name of {@link GeneratedMessageLite}, the message base. */
public abstract class Message2 extends qpt {
}
