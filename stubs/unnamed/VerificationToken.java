// Stand-in for the auth library's per-call verification token, a call option that the consent RPCs
// carry (no server checks it here); create() makes a new one.
package unnamed;

public final class VerificationToken {
    private VerificationToken() {
    }

    public static VerificationToken create() {
        return new VerificationToken();
    }
}
