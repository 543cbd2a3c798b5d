/*
 * Carries ContactImporter.applyOperations across suspensions: firstLocal through intLocal, results
 * and errorMessage keep that method's values while it is paused.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import android.content.ContentProviderResult;

final class ContactImportContinuation extends ContinuationImpl {

    Object firstLocal;
    Object secondLocal;
    Object thirdLocal;
    int intLocal;
    /**
     * Value delivered on resumption, saved before applyOperations is re-entered.
     */
    Object result;
    int label;
    ContentProviderResult[] results;
    String errorMessage;
    final ContactImporter this$0;


    public ContactImportContinuation(ContactImporter contactImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = contactImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyOperations(null, null, null, this);
    }
}
