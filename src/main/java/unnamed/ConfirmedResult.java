package unnamed;

/**
 * The recommended-apps screen's result when the user confirms the selection (its primary button,
 * ClickHandler case 17). Written from its caller.
 */
public final class ConfirmedResult extends CloudRestoreResult {
    public static final ConfirmedResult INSTANCE = new ConfirmedResult();

    private ConfirmedResult() {
    }

    @Override
    public final int getResultCode() {
        // guess: -1 is Activity.RESULT_OK, as for the other confirmed results
        return -1;
    }
}
