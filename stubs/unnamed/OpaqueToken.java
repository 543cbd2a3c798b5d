// Stand-in for the auth library's opaque token call option: it names the Android account that a
// consent RPC is made for.
package unnamed;

import java.util.Objects;

public final class OpaqueToken {
    /** The call option key that a consent call carries its opaque token under. */
    public static final String KEY = "opaque_token";

    public final String accountName;

    public OpaqueToken(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OpaqueToken && Objects.equals(accountName, ((OpaqueToken) other).accountName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(accountName);
    }
}
