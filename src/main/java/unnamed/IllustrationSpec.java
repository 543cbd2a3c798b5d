package unnamed;

/**
 * Describes a dynamic (drawn in code) illustration for a setup step. No step of the app has one:
 * UsbAnimationState.getIllustration() gives none, so pages show their drawable instead.
 */
public final class IllustrationSpec {
    private IllustrationSpec() {}
}
