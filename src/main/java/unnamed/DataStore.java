package unnamed;

/**
 * Another name of {@link DeviceSettingsClient}: reads the device flags, and carries the object it
 * works through.
 */
public final class DataStore extends DeviceSettingsClient {
    public DataStore(Object owner) {
        super(owner, null);
    }

    public DataStore(Object owner, byte[] unused) {
        super(owner, unused);
    }

    public DataStore(Object owner, char[] unused) {
        super(owner, null);
    }
}
