package unnamed;

/** A one-way device-to-device message: the service it is for and its bytes. */
public final class DctBytes {
    public final String serviceId;
    public final byte[] content;

    public DctBytes(String serviceId, byte[] content) {
        this.serviceId = serviceId;
        this.content = content;
    }
}
