/*
 * Suspension state for GoogleAccountPasskeysExporter.exportNext: invokeSuspend records the value
 * the awaited call produced in input and runs exportNext again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ContactSyncContinuationD extends ContinuationImpl {
    Object input;
    int label;
    final GoogleAccountPasskeysExporter exporter;


    public ContactSyncContinuationD(GoogleAccountPasskeysExporter googleAccountPasskeysExporter, Continuation continuation) {
        super(continuation);
        this.exporter = googleAccountPasskeysExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Marking label's sign bit lets exportNext recognise a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.exportNext(this);
    }
}
