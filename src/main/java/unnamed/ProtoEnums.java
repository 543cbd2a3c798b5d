package unnamed;

/**
 * Enum helpers for enum constants held in their unboxed form (0 for none, else the constant's
 * position plus one): the number a message stores for one, and the one a stored number names.
 */
public final class ProtoEnums {
    private ProtoEnums() {
    }

    /** What an UNRECOGNIZED constant answers when asked for its number. */
    public static int unrecognizedNumber() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    // ---- unboxed constant -> stored number ----

    public static int toResultCode(int unboxed) {
        return CollectionUtils2.numberOf(unboxed);
    }

    public static int toModeCode(int unboxed) {
        return CollectionUtils2.numberOf(unboxed);
    }

    public static int toStageCode(int unboxed) {
        return CollectionUtils2.numberOf(unboxed);
    }

    public static int toDialogType(int unboxed) {
        return CollectionUtils2.numberOf(unboxed);
    }

    public static int toDialogAction(int unboxed) {
        return CollectionUtils2.numberOf(unboxed);
    }

    // ---- stored number -> unboxed constant (0 where no constant has the number) ----

    private static int fromNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    public static int numberOf(int number) {
        return fromNumber(number);
    }

    public static int lockScreenTypeFromCode(int number) {
        return fromNumber(number);
    }

    public static int supportStateForNumber(int number) {
        return fromNumber(number);
    }

    public static int exportMethodFromNumber(int number) {
        return fromNumber(number);
    }

    /**
     * Which kind of exporter a resource source builds: 0 a proto exporter (its data comes in one
     * message), 1 a file exporter (SystemAppApiFileDataConfig, the other kind of source).
     */
    public static int descriptorKind(ExportResourceSource source) {
        return source instanceof SystemAppApiProtoDataConfig ? 0 : 1;
    }

    public static int failureReasonFromNumber(int number) {
        RestoreFailureReason reason = RestoreFailureReason.forNumber(number);
        return reason == null ? 0 : reason.ordinal() + 1;
    }

    public static String failureReasonName(int unboxed) {
        return RestoreFailureReason.values()[unboxed - 1].name();
    }
}
