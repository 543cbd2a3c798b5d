package unnamed;

/** Kinds of consent events that the metrics record. */
public enum ConsentEventType implements ProtoEnum {
    PARENT_CONSENT_NOTIFICATION_EVENT_TYPE_UNSPECIFIED(0),
    RESTORE_IPC_REQUEST_RECEIVED(1);

    public final int number;

    ConsentEventType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static ConsentEventType forNumber(int value) {
        switch (value) {
            case 0:
                return PARENT_CONSENT_NOTIFICATION_EVENT_TYPE_UNSPECIFIED;
            case 1:
                return RESTORE_IPC_REQUEST_RECEIVED;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
