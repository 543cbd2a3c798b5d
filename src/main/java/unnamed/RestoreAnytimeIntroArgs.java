package unnamed;

/** The argument of the restore-anytime intro screen's contract: the setup wizard arguments. */
// guess: written from its one reader (GatewayRedirector2, which reads config.lifecycle)
public final class RestoreAnytimeIntroArgs {
    public final SuwArgs config;

    public RestoreAnytimeIntroArgs(SuwArgs config) {
        this.config = config;
    }
}
