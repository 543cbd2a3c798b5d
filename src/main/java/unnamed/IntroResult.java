package unnamed;

/**
 * How the restore-anytime intro screen ends (restore anytime, deferred, later or cancelled); the
 * intro peer finishes its activity with one.
 */
public abstract class IntroResult extends SetupResult {
}
