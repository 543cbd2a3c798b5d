package unnamed;

/** The kind of a WhatsApp import notification: start, heartbeat, complete, failure or cancel. */
public enum WhatsappNotificationType implements ProtoEnum {
    WHATSAPP_NOTIFICATION_UNKNOWN(0),
    WHATSAPP_NOTIFICATION_START(1),
    WHATSAPP_NOTIFICATION_HEARTBEAT(2),
    WHATSAPP_NOTIFICATION_COMPLETE(3),
    WHATSAPP_NOTIFICATION_FAILURE(4),
    WHATSAPP_NOTIFICATION_CANCEL(5),
    UNRECOGNIZED(-1);

    private final int number;

    WhatsappNotificationType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this == UNRECOGNIZED ? UnknownValues.unrecognizedNumber() : number;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
