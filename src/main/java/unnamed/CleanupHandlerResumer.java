/*
 * Carries cleanUpConsentForAccount's state across suspensions, including a saved token object and
 * the last token string. On resume it sets the sign bit of label and calls that method again with
 * itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CleanupHandlerResumer extends ContinuationImpl {

    Object tokenA;
    Object result;
    int label;
    String lastToken;
    final BackupConsentAccountCleanupHandler this$0;

    public CleanupHandlerResumer(BackupConsentAccountCleanupHandler handler, Continuation continuation) {
        super(continuation);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cleanUpConsentForAccount(null, this);
    }
}
