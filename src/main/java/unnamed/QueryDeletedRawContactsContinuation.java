/*
 * Suspension frame for MigrationHelpers.queryDeletedRawContacts; unlike the other frames here,
 * result and label are public and can be read outside the package.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class QueryDeletedRawContactsContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    final MigrationHelpers this$0;
    
    public QueryDeletedRawContactsContinuation(final MigrationHelpers helpers, final Continuation completion) {
        super(completion);
        this.this$0 = helpers;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the frame as resuming before queryDeletedRawContacts is called again
        // with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryDeletedRawContacts(null, this);
    }
}
