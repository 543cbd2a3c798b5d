/*
 * Suspension state for CredManCredentialsExporter.readCredentialsFromUri, keeping firstLocal
 * between resumptions; each resumption stores the delivered value and calls the method again with
 * this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ContactRestoreContinuationD extends ContinuationImpl {

    Object firstLocal;
    Object input;
    int label;
    final CredManCredentialsExporter this$0;


    public ContactRestoreContinuationD(CredManCredentialsExporter credManCredentialsExporter, Continuation continuation) {
        super(continuation);
        this.this$0 = credManCredentialsExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readCredentialsFromUri(null, this);
    }
}
