package unnamed;

/**
 * The kind of data a transfer item holds (its flavor), as the transfer messages number it.
 * {@link ConnectionType2} is the link a transfer runs over.
 */
public enum ConnectionType implements ProtoEnum {
    UNKNOWN(0),
    CONTACTS(1),
    PHOTOS(2),
    VIDEOS(3),
    MMS_ATTACHMENTS(4),
    APK(5),
    APP_DATA(6),
    MEDIA_MUSIC(7),
    DOCUMENTS(8),
    DOWNLOADS(9),
    CALENDARS(10),
    CONSENT(11),
    ANDROID_MESSAGES(12),
    IOS_WHATSAPP(13),
    IOS_RECORDINGS(14),
    IOS_ATTACHMENTS(15),
    /** Wallet cards; both phones run this app, so the next free number is the one they agree on. */
    WALLET(16);

    public final int number;
    /** The number under the other name its callers read. */
    public final int value;

    ConnectionType(int number) {
        this.number = number;
        this.value = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The flavor with that number, or null where none has it. */
    public static ConnectionType forNumber(int number) {
        for (ConnectionType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }

    public static ConnectionType fromNumber(int number) {
        return forNumber(number);
    }

    public static ConnectionType fromValue(int number) {
        return forNumber(number);
    }
}
