package unnamed;

/** An enum of the app's messages: {@code a()} is its wire number. */
public interface WireNumberEnum {
    int a();

    /** {@link #a} under its protobuf name. */
    default int getNumber() {
        return a();
    }
}
