/*
 * Singleton wrapping PhenotypeStringFlags in a ConfigWrapper; features() unwraps and returns it,
 * with no static shortcuts.
 */
package unnamed;

public final class SurveyStringGate implements ConfigHolder3 {
    public static final SurveyStringGate INSTANCE;
    private final ConfigHolder3 delegate;

    static {
        SurveyStringGate gate = new SurveyStringGate();
        INSTANCE = gate;
    }

    public SurveyStringGate() {
        PhenotypeStringFlags flags = new PhenotypeStringFlags();
        this.delegate = new ConfigWrapper(flags);
    }

    @Override
    public final SurveyStringFlags features() {
        // The cast holds because the constructor always stores a ConfigWrapper.
        return (SurveyStringFlags) ((ConfigWrapper) this.delegate).value;
    }
}
