/*
 * Coroutine body that is given a bound service IBinder. It calls getSetupInfo with the stored
 * docId and timeout, runs checkForError on the response, and returns the Bundle. invoke builds a
 * fresh copy holding the binder and runs it once, with no suspension point.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public final class RestoreDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final PlaySetupServiceClientImpl client;
    /**
     * Set only on the copy made by create. invoke passes the IBinder it receives in through
     * create.
     */
    Object binder;
    final String docId;
    final long timeout;

    public RestoreDataCoroutine(String $docId, long $timeout, PlaySetupServiceClientImpl $client, Continuation $completion) {
        super(2, $completion);
        this.docId = $docId;
        this.timeout = $timeout;
        this.client = $client;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores this instance's state except for the captures, so every invoke runs on
        // its own new instance.
        Continuation create = create((IBinder) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return ((RestoreDataCoroutine) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils2.throwOnFailure(obj);
        IBinder iBinder = (IBinder) this.binder;
        PlaySetupServiceV2 playSetupServiceV2;
        if (iBinder == null) {
            playSetupServiceV2 = null;
        } else {
            // In the same process, queryLocalInterface returns the implementation itself.
            // Otherwise a PlaySetupServiceV2Proxy wraps the binder so the calls cross processes.
            IInterface localInterface = iBinder.queryLocalInterface("com.android.vending.setup.IPlaySetupServiceV2");
            playSetupServiceV2 = localInterface instanceof PlaySetupServiceV2 ? (PlaySetupServiceV2) localInterface : new PlaySetupServiceV2Proxy(iBinder);
        }
        String str = this.docId;
        long j = this.timeout;
        Bundle sstate = playSetupServiceV2.getSetupInfo(str, j);
        // A response with an ERROR key leaves this body as a thrown ServiceErrorException instead
        // of a returned Bundle.
        PlaySetupServiceClientImpl.checkForError(sstate);
        return sstate;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RestoreDataCoroutine restoreDataCoroutine = new RestoreDataCoroutine(this.docId, this.timeout, this.client, continuation);
        restoreDataCoroutine.binder = value;
        return restoreDataCoroutine;
    }
}
