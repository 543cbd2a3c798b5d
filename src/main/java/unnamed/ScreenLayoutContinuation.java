/*
 * Resume object for mintTokenForLayout: it holds that method's label, saved layout and last
 * result, and re-enters the method when an awaited call completes.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScreenLayoutContinuation extends ContinuationImpl {
    public RootMessage L$0;
    public int label;
    /* synthetic */ public Object result;
    final /* synthetic */ ConsentRepositoryImpl this$0;

    public ScreenLayoutContinuation(ConsentRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Keeps the resumed value on this object, where the re-entered mintTokenForLayout can read
        // it.
        this.result = $result;
        // the sign bit tells mintTokenForLayout that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mintTokenForLayout(null, null, null, (Continuation) this);
    }
}
