package unnamed;

/** An enum of the app's messages under its obfuscated name: {@code a()} is its wire number. */
public interface NumberedProtoEnum {
    int a();
}
