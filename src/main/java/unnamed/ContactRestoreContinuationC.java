/*
 * Suspension state for CredManCredentialsExporter.exportCredentials: firstLocal and resultB hold
 * values across the pause, and invokeSuspend re-enters exportCredentials with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ContactRestoreContinuationC extends ContinuationImpl {

    Object firstLocal;
    Object resultB;
    Object input;
    int label;
    final CredManCredentialsExporter this$0;


    public ContactRestoreContinuationC(CredManCredentialsExporter credManCredentialsExporter, Continuation continuation) {
        super(continuation);
        this.this$0 = credManCredentialsExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit on label marks a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportCredentials(this);
    }
}
