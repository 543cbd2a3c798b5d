/*
 * Saves updateConsentsForFlavors' state across suspensions: the flavor, the flow, a timestamp and
 * three more values. On resume it sets label's sign bit and re-enters that method with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class UpdaterTaskResumer extends ContinuationImpl {

    BackupFlavor flavor;
    BackupConsentFlow flow;
    long timestamp;
    Object first;
    Object result;
    int label;
    Object third;
    Object second;
    final BackupConsentUpdater this$0;

    public UpdaterTaskResumer(BackupConsentUpdater updater, Continuation continuation) {
        super(continuation);
        this.this$0 = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateConsentsForFlavors(null, null, 0L, this);
    }
}
