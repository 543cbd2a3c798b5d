package unnamed;

import java.util.concurrent.Callable;

/**
 * The authenticate step of the post-Smart-Setup handshake that MultiTransportTargetProtocol runs
 * through PostSmartSetupAuthenticator.execute (kind 1): the info parsed from the source's packet
 * goes to the target client, whose answer is the ConfigInfo with the shared key bytes.
 */
// guess: the step is setTargetInfo (method id 20739, the one after handshakeInit's 20737 and the
// finish step's 20738); kinds other than 1 are in no file
public final class PostSmartSetupAuthCallable implements Callable {
    public final PostSmartSetupAuthenticator authenticator;
    public final TargetInfo info;
    private final int kind;

    public PostSmartSetupAuthCallable(PostSmartSetupAuthenticator authenticator, TargetInfo info, int kind) {
        this.authenticator = authenticator;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown post-Smart-Setup auth step " + kind);
        }
        return authenticator.client.setTargetInfo(info);
    }
}
