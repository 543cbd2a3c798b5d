package unnamed;

/** Marks messages (and their builders' views) of the app's protobuf runtime. */
public interface MessageLiteOrBuilder {
}
