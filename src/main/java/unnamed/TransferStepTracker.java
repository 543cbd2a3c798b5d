package unnamed;

/**
 * Follows which transfer step a migrate flow shows, beside its event log: the step last shown and
 * the step a transport fallback resumed at.
 */
// guess: written from its one caller (MultiD2dMigrateFlowActivity's progressTracker).
public final class TransferStepTracker {
    private int currentStep;
    private int resumedStep;

    public synchronized void onStep(int step) {
        this.currentStep = step;
    }

    public synchronized void onResumeStep(int step) {
        this.resumedStep = step;
        this.currentStep = step;
    }

    public synchronized int getCurrentStep() {
        return currentStep;
    }
}
