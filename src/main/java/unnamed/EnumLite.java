package unnamed;

/** An enum of the app's messages, as the message runtime reads it: each constant has a wire number. */
public interface EnumLite extends ProtoEnum {
}
