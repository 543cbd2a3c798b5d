package unnamed;

/**
 * The back step of IosTransferFlowFragment's states (the inverse of its advanceState): 4 to 7 go
 * back one; 3 goes back to the entry state (1 when deferred, 2 when the flow choice was skipped),
 * or 0 when 3 was the first state; 1 and 2 are first states, so 0 (the flow ends).
 */
public final class StepResolver {
    private StepResolver() {}

    public static int resolveNextStep(int state, boolean isDeferred, boolean skippedFlowChoice) {
        switch (state) {
            case 4:
            case 5:
            case 6:
            case 7:
                return state - 1;
            case 3:
                return isDeferred ? 1 : skippedFlowChoice ? 2 : 0;
            default:
                return 0;
        }
    }
}
