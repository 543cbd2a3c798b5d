package unnamed;

/** An enum of the app's messages: each constant has its wire number; UNRECOGNIZED has none. */
public interface ProtoEnum {
    int getNumber();
}
