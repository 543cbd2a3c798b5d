// Stand-in for the Play services registration's result holder (the task completion source that a
// listener registration completes); caseId is the kind of registration.
package unnamed;

public final class RegistrationCallback extends TaskCompletion<Boolean> {
    public final int caseId;

    public RegistrationCallback(int caseId) {
        this.caseId = caseId;
    }
}
