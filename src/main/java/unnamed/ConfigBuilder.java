package unnamed;

/**
 * A message's builder as the flag code sees it (DeferredSupplier2): it merges a flag's stored
 * bytes into the flag's default message and builds the result. The runtime's builders
 * ({@link ProtoBuilder}) are all ConfigBuilders.
 */
public interface ConfigBuilder {
    // guess: both merge the message read from the bytes (mergeFrom), as the callers log a failure
    // to read them as "Failed to parse flag".
    ConfigBuilder setIdentifier(FileIdentifier bytes);

    ConfigBuilder setBytes(byte[] bytes);

    ConfigMessage2 build();
}
