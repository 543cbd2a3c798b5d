package unnamed;

/** The kind of an attachment that comes with copied iPhone data, by its number on the wire. */
public enum AttachmentType {
    UNKNOWN(0),
    CONTACT_PICTURE(1);

    public final int number;

    AttachmentType(int number) {
        this.number = number;
    }

    /** The type with this number, or null for a number that is none of them. */
    public static AttachmentType forNumber(int number) {
        for (AttachmentType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
