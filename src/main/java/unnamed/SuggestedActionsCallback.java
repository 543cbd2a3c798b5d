package unnamed;

/**
 * The context-available step of the traced activities, by case: 3 for the account selection
 * activity, 8 for the restore-anytime intro activity. Both build the activity's component before
 * onCreate runs, so the peer can be taken from it there.
 */
public final class SuggestedActionsCallback implements Injector {
    private final Object host;
    private final int caseId;

    public SuggestedActionsCallback(Object host, int caseId) {
        this.host = host;
        this.caseId = caseId;
    }

    @Override
    public void inject() {
        switch (caseId) {
            case 3:
                ((AccountSelectionActivityBase) host).generatedComponent();
                return;
            default:
                ((IntroActivityBase) host).generatedComponent();
                return;
        }
    }
}
