/*
 * Coroutine continuation that resumes importProtoData on its owner, holding two saved values
 * across suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class TwoArgContinuation extends ContinuationImpl {
    Object firstArg;
    int label;
    final InstalledAppResultsProvider owner;
    Object secondArg;

    public TwoArgContinuation(InstalledAppResultsProvider owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed result is stored in secondArg here, unlike the sibling continuations, which
        // store it in input.
        this.secondArg = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.importProtoData(null, null, this);
    }
}
