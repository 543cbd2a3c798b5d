package unnamed;

/**
 * A message schema of the protobuf runtime, under the name the code gives it: m writes a message's
 * fields through a field writer (MetricsEventWriter.writeGroup and writeNestedMessage hand it
 * themselves, so nested fields come back through the same writer).
 */
public interface MessageSchema {
    void m(Object message, Object writer);
}
