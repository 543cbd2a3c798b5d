package unnamed;

import java.util.function.Supplier;

/**
 * One post-Smart-Setup handshake step that PostSmartSetupAuthenticator.execute runs: kind 0, the
 * handshake finish, hands the info parsed from the source's INIT packet to the target client.
 */
public final class HandshakeStep implements Supplier {
    public final PostSmartSetupAuthenticator authenticator;
    public final TargetInfo info;
    private final int kind;

    public HandshakeStep(PostSmartSetupAuthenticator authenticator, TargetInfo info, int kind) {
        this.authenticator = authenticator;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // guess: the finish step is updateTargetInfo (method id 20738, the one after the init
                // step's 20737, which handshakeInit runs as clearTarget).
                return this.authenticator.client.updateTargetInfo(this.info);
            default:
                throw new IllegalArgumentException("Unknown handshake step " + this.kind);
        }
    }
}
