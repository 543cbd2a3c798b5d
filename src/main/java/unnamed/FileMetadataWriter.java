package unnamed;

/** Setters and the build of a media file's location message ({@link Coordinates}). */
public final class FileMetadataWriter {
    private FileMetadataWriter() {
    }

    /** Sets the latitude, presence bit 0x1. */
    public static void setLatitude(double latitude, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        Coordinates location = (Coordinates) builder.instance;
        location.flags |= 1;
        location.latitude = latitude;
    }

    /** Sets the longitude, presence bit 0x2. */
    public static void setLongitude(double longitude, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        Coordinates location = (Coordinates) builder.instance;
        location.flags |= 2;
        location.longitude = longitude;
    }

    public static Coordinates build(MessageBuilder<?> builder) {
        return (Coordinates) builder.build();
    }
}
