package unnamed;

/**
 * Suspending two-argument lambda. label 0 means not started; label 1 means it is waiting on thv.B.
 */
final class UwsBlockerCoroutine extends tfu implements thh {
    int label;

    public UwsBlockerCoroutine(tfd continuation) {
        super(2, continuation);
    }

    @Override
    public final Object a(Object p1, Object p2) {
        tmd scope = (tmd) p1;
        tfd continuation = (tfd) p2;
        UwsBlockerCoroutine coroutine = new UwsBlockerCoroutine(continuation);
        return coroutine.b(tdf.a);
    }

    @Override
    public final Object b(Object obj) {
        Object coroutine_suspended = tfj.COROUTINE_SUSPENDED;
        int state = this.label;
        Object result = obj;
        rqh.bK(result);
        if (state == 0) {
            tsn blockerState = UwsBlockerStates.blocker;
            // Variant 2 logs each value from the flow, and variant 3 negates it for thv.B.
            UwsBlockerFunction function = new UwsBlockerFunction((tfd) null, 2, (char[]) null);
            FlowFactory flowFactory = new FlowFactory(blockerState, function, 15);
            UwsBlockerFunction function2 = new UwsBlockerFunction((tfd) null, 3, (short[]) null);
            // Set before the call, so a later resume skips the start branch and returns the
            // resumed value.
            this.label = 1;
            result = thv.B(flowFactory, function2, this);
            // On suspension the marker goes back up, and the real result arrives through a later
            // call to b.
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return result;
    }

    @Override
    public final tfd c(Object p1, tfd continuation) {
        UwsBlockerCoroutine coroutine = new UwsBlockerCoroutine(continuation);
        return coroutine;
    }
}
