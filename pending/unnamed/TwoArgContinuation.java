/*
 * Coroutine continuation that resumes processPackages on its owner, holding two saved values
 * across suspension.
 */
package unnamed;

final class TwoArgContinuation extends ContinuationImpl {
    Object firstArg;
    int label;
    final InstalledAppsImporter owner;
    Object secondArg;

    public TwoArgContinuation(InstalledAppsImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed result is stored in secondArg here, unlike the sibling continuations, which
        // store it in input.
        this.secondArg = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processPackages(null, null, this);
    }
}
