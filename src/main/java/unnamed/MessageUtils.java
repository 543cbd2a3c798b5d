package unnamed;

/**
 * The StubBackupApiService call descriptor that {@link StubBackupApiStub} builds on first use and
 * keeps here; the stub locks on this class while it builds it.
 */
public final class MessageUtils {
    private MessageUtils() {}

    public static volatile MethodDescriptor setNeedsMigrationMethod;

    // guess: the ARK event id of the current setup session when one was set (SwitchSupplier2 kind 9 falls back
    // to its launcher's value otherwise); nothing on this host sets one.
    public static volatile String currentArkEventId;

    public static String currentValue() {
        return currentArkEventId;
    }

    /** Sets an import state change's session id (a UUID as bytes). */
    public static void setSessionId(qou sessionId, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        ((ImportStateChange) builder.instance).sessionId = sessionId;
    }

    /** Sets the item type an import state change is for, by its number. */
    public static void setSource(ProtoEnum source, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        ((ImportStateChange) builder.instance).eventType = source.getNumber();
    }

    public static ImportStateChange buildStateChange(MessageBuilder<?> builder) {
        return (ImportStateChange) builder.build();
    }
}
