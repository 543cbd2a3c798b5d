/*
 * Lets PersonalizationActivityPeer.hasRecommendedAppsForSelectedCategories suspend and resume:
 * invokeSuspend stores the delivered value and re-enters that method with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ResumeContinuation extends ContinuationImpl {
    Object result;
    int label;
    final PersonalizationActivityPeer owner;
    Object value;

    public ResumeContinuation(PersonalizationActivityPeer personalizationActivityPeer, Continuation continuation) {
        super(continuation);
        this.owner = personalizationActivityPeer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit tells the re-entered method that this continuation is resuming; the lower
        // bits still hold its state label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasRecommendedAppsForSelectedCategories(this);
    }
}
