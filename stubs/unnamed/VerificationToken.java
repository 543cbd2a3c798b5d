// Stand-in for the auth library's per-call verification token, a call option that the consent RPCs
// carry (no server checks it here); create() makes a new one.
package unnamed;

public final class VerificationToken {
    /** The call option key that a consent call carries its verification token under. */
    public static final String KEY = "verification_token";

    private VerificationToken() {
    }

    public static VerificationToken create() {
        return new VerificationToken();
    }
}
