package unnamed;

/**
 * The kind of a {@link Packet}, sent as its number. The receivers dispatch on the ordinal
 * (TargetProtocol: 1 handshake, 4 authorization granted, 12 status update;
 * MultiTransportTargetProtocol: 2 smart device, 13 setup info, 14 and 15 the post-smart-setup
 * authentication, 17 stop, 21 left to the transport), so the order is fixed; the number is the
 * ordinal.
 */
public enum PacketType {
    PACKET_TYPE_UNSPECIFIED,
    HANDSHAKE,
    SMART_DEVICE,
    REQUEST_AUTHORIZATION,
    AUTHORIZATION_GRANTED,
    REQUEST_SUPPORTED_TYPES,
    REQUEST_SUMMARY,
    REQUEST_ITEM,
    REQUEST_MULTIPLE_ITEMS,
    REQUEST_RESTORE_ITEM_META,
    REQUEST_THROUGHPUT_TEST,
    TRANSFER_COMPLETED,
    STATUS_UPDATE,
    SETUP_INFO,
    POST_SMARTSETUP_AUTH_INIT,
    POST_SMARTSETUP_AUTH_FINISH,
    REQUEST_RESTORE_CHOICE,
    STOP,
    NEARBY_AUTHENTICATION,
    CONTINUOUS_STREAMING,
    ERROR,
    DUPLEXING_DEVICE_AUTHENTICATION;

    /** The wire number, under both names its callers use. */
    public final int number = ordinal();
    public final int value = ordinal();

    public int getNumber() {
        return number;
    }

    /** The type of that number, or null for a number this build does not know. */
    public static PacketType forNumber(int number) {
        PacketType[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
