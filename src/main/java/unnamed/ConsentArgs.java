package unnamed;

/**
 * The argument of the proactive-assistance consent screen's contract ({@link ConsentContracts}):
 * the setup wizard arguments that its intent carries.
 */
// guess: shaped like the other nodes' requests (BestOfGoogleAiRequest); the caller reads the SuwArgs as productSurface
public final class ConsentArgs {
    public final SuwArgs productSurface;

    public ConsentArgs(SuwArgs productSurface) {
        this.productSurface = productSurface;
    }
}
