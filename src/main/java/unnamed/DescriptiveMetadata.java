package unnamed;

/**
 * Onboarding metadata that describes what is being loaded: a label resolved with a Context, and
 * a bundle form for the metadata store.
 */
public interface DescriptiveMetadata extends ContextualKeyed {
}
