package unnamed;

/** The strings that an Android Open Accessory handshake sends to put a USB device in accessory mode. */
public final class AoaMetadata {
    public final String manufacturer;
    public final String model;
    public final String description;
    public final String version;
    public final String uri;
    public final String serial;

    public AoaMetadata(String manufacturer, String model, String description, String version, String uri, String serial) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.description = description;
        this.version = version;
        this.uri = uri;
        this.serial = serial;
    }
}
