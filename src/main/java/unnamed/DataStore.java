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

    // As the export controller's nearby callback, made over the controller (an
    // ExportRequestHandler): the target's requests and the debug copies go to the controller.

    public void requestResource(ResourceType resourceType, Integer offset, Integer maxBatchSize) {
        ((ExportRequestHandler) executor).requestResource(resourceType, offset, maxBatchSize);
    }

    public void requestAppMetadata(String appId) {
        ((ExportRequestHandler) executor).requestAppMetadata(appId);
    }

    public void requestAppFiles(String appId, Integer offset) {
        ((ExportRequestHandler) executor).requestAppFiles(appId, offset);
    }

    public void writeData(ResourceType resourceType, java.util.List items) {
        ((ExportRequestHandler) executor).writeData(resourceType, items);
    }

    public void writeFiles(String name, java.util.List files) {
        ((ExportRequestHandler) executor).writeFiles(name, files);
    }
}
