/*
 * A callback whose a() registers a FragmentTraceCallbacks through owner.H().k(...). caseId picks
 * where that callback's TraceCategory comes from: the holder's ContentGateway store, or its
 * ConsentFlowState value. The other five callbacks do nothing.
 */
package unnamed;

public final class FragmentTraceDispatcher implements amd {
    final arn owner;
    final Object holder;
    private final int caseId;

    public FragmentTraceDispatcher(Object dispatcher, arn supportActivity, int id) {
        this.caseId = id;
        this.owner = supportActivity;
        this.holder = dispatcher;
    }

    public final void a(amr fragmentManager){
        int id = this.caseId;
        ad supportActivity = this.owner;
        // Any nonzero caseId takes this branch, so holder must then be a ContentGateway. Zero
        // requires a ConsentFlowState; a mismatch throws ClassCastException here.
        if (id != 0) {
            ContentGateway contentGateway = (ContentGateway)this.holder;
            FragmentTraceCallbacks fragmentTraceCallbacks = new FragmentTraceCallbacks((TraceCategory)contentGateway.store);
            supportActivity.H().k(fragmentTraceCallbacks);
        }
        else{
            ConsentFlowState dispatcher = (ConsentFlowState)this.holder;
            FragmentTraceCallbacks fragmentTraceCallbacks2 = new FragmentTraceCallbacks((TraceCategory)dispatcher.value);
            supportActivity.H().k(fragmentTraceCallbacks2);
        }
    }

    /**
     * b, c, e, f and g ignore their argument; only a registers anything.
     */
    public final void b(amr fragmentManager){
    }

    public final void c(amr fragmentManager){
    }

    public final void e(amr fragmentManager){
    }

    public final void f(amr fragmentManager){
    }

    public final void g(amr fragmentManager){
    }
}
