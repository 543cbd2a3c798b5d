// Stand-in for guava's BaseEncoding: f is base64() (RFC 4648, padded),
// f() is omitPadding(), j(bytes) is encode(bytes).
package unnamed;

import java.util.Base64;

public final class BaseEncoding {
    /** base64(). guess: the field the restore-token check reads is the standard alphabet. */
    public static final BaseEncoding f = new BaseEncoding(false);

    private final boolean omitPadding;

    private BaseEncoding(boolean omitPadding) {
        this.omitPadding = omitPadding;
    }

    /** omitPadding(). */
    public BaseEncoding f() {
        return new BaseEncoding(true);
    }

    /** encode(bytes). */
    public String j(byte[] bytes) {
        Base64.Encoder encoder = Base64.getEncoder();
        return (omitPadding ? encoder.withoutPadding() : encoder).encodeToString(bytes);
    }
}
