package unnamed;

import android.os.IBinder;

// Several suspend lambdas share this class; caseId selects which body runs.
public final class CoroutineLambda extends tfu implements thh {

    /**
     * Its role depends on caseId and must match the casts in c and b. For example, case 0 reads it
     * as thd, and case 4 reads it as thi.
     */
    final Object secondArg;
    private final int caseId;
    final Object firstArg;
    /**
     * Holds the value c received until the label 0 step reads it. After that it holds whatever
     * must survive a suspension: the deferred in case 1, the mutex in cases 2 and 3, or the
     * adapter in case 4.
     */
    Object data;
    /**
     * The resume point. It is 0 on first entry and 1 after the first suspension. It reaches 2 only
     * in cases 2 and 3, after the block suspends.
     */
    int label;

    public CoroutineLambda(thd function2, tqe scope, tfd continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.secondArg = function2;
        this.firstArg = scope;
    }

    public CoroutineLambda(final tfd $completion, final two mutex, final thh block, final int caseId) {
        super(2, $completion);
        this.caseId = caseId;
        this.firstArg = mutex;
        this.secondArg = block;
    }

    /**
     * Makes the same assignments as the constructor above. The ignored array only gives this
     * overload a distinct signature.
     */
    public CoroutineLambda(final tfd $completion, final two mutex, final thh block, final int caseId, byte[] unused) {
        super(2, $completion);
        this.caseId = caseId;
        this.firstArg = mutex;
        this.secondArg = block;
    }

    public CoroutineLambda(tlt flow, thh block, tfd continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.firstArg = flow;
        this.secondArg = block;
    }

    public CoroutineLambda(thi suspendFunction3, tqs flowCollector, tfd continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.secondArg = suspendFunction3;
        this.firstArg = flowCollector;
    }

    public CoroutineLambda(ttc requestChannel, tqs flowCollector, tfd continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.firstArg = requestChannel;
        this.secondArg = flowCollector;
    }

    public CoroutineLambda(tqs flowCollector, tsy builder, tfd continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.secondArg = flowCollector;
        this.firstArg = builder;
    }

    public CoroutineLambda(tqr flow, thi suspendFunction3, tfd continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.firstArg = flow;
        this.secondArg = suspendFunction3;
    }

    @Override
    public final tfd c(Object entry, tfd $completion) {
        // Each case must call the constructor whose field stores match its casts. For example,
        // case 5 passes secondArg first because that constructor stores its first parameter in
        // secondArg.
        CoroutineLambda coroutineLambda = switch (caseId) {
            case 0 -> new CoroutineLambda((thd) secondArg, (tqe) firstArg, $completion, 0);
            case 1 -> new CoroutineLambda((tlt) firstArg, (thh) secondArg, $completion, 1);
            case 2 -> new CoroutineLambda($completion, (two) firstArg, (thh) secondArg, 2);
            case 3 -> new CoroutineLambda($completion, (two) firstArg, (thh) secondArg, 3, null);
            case 4 -> new CoroutineLambda((tqr) firstArg, (thi) secondArg, $completion, 4);
            case 5 -> new CoroutineLambda((tqs) secondArg, (tsy) firstArg, $completion, 5);
            case 6 -> new CoroutineLambda((ttc) firstArg, (tqs) secondArg, $completion, 6);
            default -> new CoroutineLambda((thi) secondArg, (tqs) firstArg, $completion, 7);
        };
        // Every copy starts with label 0, and b reads this argument from data at that label.
        coroutineLambda.data = entry;
        return coroutineLambda;
    }

    @Override
    public final Object a(Object p1, Object p2) {
        // A p1 of the wrong type fails here with ClassCastException. Each call runs a fresh copy
        // from c, never this instance.
        return switch (caseId) {
            case 0 -> ((CoroutineLambda) c((IBinder) p1, (tfd) p2)).b(tdf.a);
            case 1 -> ((CoroutineLambda) c((tmd) p1, (tfd) p2)).b(tdf.a);
            case 2 -> ((CoroutineLambda) c((tmd) p1, (tfd) p2)).b(tdf.a);
            case 3 -> ((CoroutineLambda) c((tmd) p1, (tfd) p2)).b(tdf.a);
            case 4 -> ((CoroutineLambda) c((tqs) p1, (tfd) p2)).b(tdf.a);
            case 5 -> ((CoroutineLambda) c((tmd) p1, (tfd) p2)).b(tdf.a);
            case 6 -> ((CoroutineLambda) c((tmd) p1, (tfd) p2)).b(tdf.a);
            default -> ((CoroutineLambda) c((tmd) p1, (tfd) p2)).b(tdf.a);
        };
    }

    @Override
    public final Object b(Object $result) {
        switch (caseId) {
            case 0:
                Object $result4 = tfj.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        rqh.bK($result);
                        // data must be an ExportPeer; any other IBinder fails at this cast.
                        ExportPeer binder = (ExportPeer) (IBinder) data;
                        tqr exportFlow = (tqr) ((thd) secondArg).a(binder);
                        SendFunctionAdapter exportAdapter = new SendFunctionAdapter((tqe) firstArg);
                        // Set before the call, so a resumed call lands in the default branch.
                        label = 1;
                        // If the call did not suspend, collection has finished and the lambda ends
                        // now.
                        if (exportFlow.cT(exportAdapter, this) != $result4) {
                            return tdf.a;
                        }
                        return $result4;
                    default:
                        rqh.bK($result);
                        return tdf.a;
                }
            case 1:
                Object $result3 = tfj.COROUTINE_SUSPENDED;
                Object deferred;
                // On resume, the deferred comes from data, where it was stored before the block
                // was called.
                if (label != 0) {
                    deferred = (tlt) data;
                    try {
                        rqh.bK($result);
                    } catch (Throwable th) {
                        // A failure is kept as the result instead of being thrown, so the deferred
                        // is always completed.
                        $result = rqh.bJ(th);
                    }
                } else {
                    rqh.bK($result);
                    tmd it = (tmd) data;
                    deferred = firstArg;
                    try {
                        // Must be stored before the call, so the resume path can find the
                        // deferred.
                        data = deferred;
                        label = 1;
                        $result = ((thh) secondArg).a(it, this);
                        if ($result == $result3) {
                            return $result3;
                        }
                    } catch (Throwable th) {
                        $result = rqh.bJ(th);
                    }
                }
                // Completes the deferred with the block's result or its failure.
                spz.v((tlt) deferred, $result);
                return tdf.a;
            case 2:
            case 3:
                Object $result2 = tfj.COROUTINE_SUSPENDED;
                two mutex;
                // Label 1 means resumed after waiting on the mutex. Label 2 means resumed after
                // the block suspended.
                if (label == 0) {
                    rqh.bK($result);
                    mutex = (two) firstArg;
                    data = mutex;
                    label = 1;
                    if (mutex.b(this) == $result2) {
                        return $result2;
                    }
                } else {
                    mutex = (two) data;
                    // Label 2 means the block ended while suspended. The finally releases the
                    // mutex even if the resumed result throws.
                    if (label != 1) {
                        try {
                            rqh.bK($result);
                        } finally {
                            mutex.d();
                        }
                        return tdf.a;
                    }
                    rqh.bK($result);
                }
                // The mutex is held from here on and released once the block ends.
                try {
                    anh scopedBlock = new anh((thh) secondArg, (tfd) null, 5, (short[]) null);
                    // Kept in data so the label 2 path releases the same mutex.
                    data = mutex;
                    label = 2;
                    if (tmg.j(scopedBlock, this) == $result2) {
                        return $result2;
                    }
                } catch (Throwable ex) {
                    mutex.d();
                    throw ex;
                }
                // Reached only when the block finished without suspending. A suspended block
                // releases the mutex on the label 2 path instead.
                mutex.d();
                return tdf.a;
            case 4:
                tfj $result6 = tfj.COROUTINE_SUSPENDED;
                SuspendBranchAdapter suspendBranchAdapter;
                // A tsu on resume is handled the same way as on the first run below, and the case
                // still returns tdf.a.
                if (label != 0) {
                    suspendBranchAdapter = (SuspendBranchAdapter) data;
                    try {
                        rqh.bK($result);
                        return tdf.a;
                    } catch (tsu wrapper) {
                        thz.an(wrapper, suspendBranchAdapter);
                        syy.u(cJ());
                        return tdf.a;
                    }
                }
                rqh.bK($result);
                tqs flowCollector = (tqs) data;
                suspendBranchAdapter = new SuspendBranchAdapter(secondArg, flowCollector, 13);
                try {
                    // Stored so the resume path hands thz.an the same adapter instance.
                    data = suspendBranchAdapter;
                    label = 1;
                    if (((tqr) firstArg).cT(suspendBranchAdapter, this) == $result6) {
                        return $result6;
                    }
                } catch (tsu wrapper) {
                    thz.an(wrapper, suspendBranchAdapter);
                    syy.u(cJ());
                }
                return tdf.a;
            case 5:
                Object $result7 = tfj.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        rqh.bK($result);
                        tqg channel = ((tsy) firstArg).e((tmd) data);
                        label = 1;
                        if (tck.k((tqs) secondArg, channel, true, this) != $result7) {
                            return tdf.a;
                        }
                        return $result7;
                    default:
                        rqh.bK($result);
                        return tdf.a;
                }
            case 6:
                Object $result8 = tfj.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        rqh.bK($result);
                        tac collect = new tac(new tik(0), (tmd) data, (ttc) firstArg, (tqs) secondArg, 2);
                        label = 1;
                        if (((ttc) firstArg).d.cT(collect, this) != $result8) {
                            return tdf.a;
                        }
                        return $result8;
                    default:
                        rqh.bK($result);
                        return tdf.a;
                }
            // Case 7 and any unlisted caseId run this body.
            default:
                Object $result5 = tfj.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        rqh.bK($result);
                        tmd scope = (tmd) data;
                        label = 1;
                        if (((thi) secondArg).a(scope, firstArg, this) == $result5) {
                            return $result5;
                        }
                        break;
                    default:
                        rqh.bK($result);
                        break;
                }
                return tdf.a;
        }
    }
}
