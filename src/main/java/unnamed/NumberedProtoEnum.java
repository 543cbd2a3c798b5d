package unnamed;

/** An enum of the app's messages: {@code a()} is its wire number. */
public interface NumberedProtoEnum {
    int a();
}
