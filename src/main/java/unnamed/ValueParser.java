package unnamed;

/** Turns a flag's stored bytes into its typed value. */
public interface ValueParser {
    Object parse(byte[] bytes);
}
