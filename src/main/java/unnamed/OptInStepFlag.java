package unnamed;

/**
 * The opt-in screen's current step, which the general opt-in view model's refresh sets (step 4
 * when device data backups are already on).
 */
// guess: only RefreshStateContinuation names it (stepFlag.setStep); a plain holder of the step
public final class OptInStepFlag {
    private volatile int step;

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
