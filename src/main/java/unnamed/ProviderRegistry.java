package unnamed;

/**
 * The constant that the proactive assistance activity graph (ProactiveAssistantComponent) hands its
 * event-stream factory (ProviderMerger id 15) with the activity reference.
 */
public final class ProviderRegistry {
    private ProviderRegistry() {
    }

    // guess: ids 2 to 4 are held by no other holder; 3, which has no value, fits a binding whose value no file reads
    public static final ConstantProvider INSTANCE = new ConstantProvider(3);
}
