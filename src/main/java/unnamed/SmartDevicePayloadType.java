package unnamed;

/**
 * The kind of a {@link SmartDevicePayload}, sent as its number. MultiTransportTargetProtocol
 * dispatches on the ordinal (2 data for the smart-device API, 3 error, 4 complete, 5 abort and
 * restart; 1 is dropped), so the order is fixed; the number is the ordinal.
 */
public enum SmartDevicePayloadType {
    SMART_DEVICE_PAYLOAD_TYPE_UNSPECIFIED,
    START,
    PAYLOAD,
    ERROR,
    COMPLETE,
    ABORT_AND_RESTART;

    /** The wire number. */
    public final int number = ordinal();

    public int getNumber() {
        return number;
    }

    /** The type of that number, or null for a number this build does not know. */
    public static SmartDevicePayloadType forNumber(int number) {
        SmartDevicePayloadType[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
