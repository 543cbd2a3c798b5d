package unnamed;

/**
 * Lets the file and proto data configs both be asked for their ResourceType in the same way.
 */
public interface ExportResourceSource {

    ResourceType getResourceType();
}
