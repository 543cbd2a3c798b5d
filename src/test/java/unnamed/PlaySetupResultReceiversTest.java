package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Play's replies to pauseAppUpdates and runFinalHold resume (or fail) the waiting call. */
@RunWith(RobolectricTestRunner.class)
public class PlaySetupResultReceiversTest {
    private final Object[] resumed = new Object[1];

    private CancellableContinuationImpl<Object> waitingCall() {
        Continuation<Object> caller = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        };
        CancellableContinuationImpl<Object> continuation = new CancellableContinuationImpl<>(caller, 1);
        continuation.initCancellability();
        continuation.getResult(); // the caller suspends here
        return continuation;
    }

    @Test
    public void finalHoldWaitsThroughProgressAndResumesOnCompletion() {
        CancellableContinuationImpl<Object> call = waitingCall();
        RunFinalHoldReceiver receiver = new RunFinalHoldReceiver(call);
        receiver.send(2, null);
        receiver.send(3, null);
        assertNull(resumed[0]);
        assertTrue(call.isActive());
        receiver.send(1, null);
        assertEquals(Unit.INSTANCE, resumed[0]);
        // A late reply is only logged.
        receiver.send(7, null);
        assertEquals(Unit.INSTANCE, resumed[0]);
    }

    @Test
    public void pauseAppUpdatesFailsOnAnyCodeButZero() {
        new PauseAppUpdatesReceiver(waitingCall()).send(0, null);
        assertEquals(Unit.INSTANCE, resumed[0]);

        new PauseAppUpdatesReceiver(waitingCall()).send(4, null);
        Throwable error = ((Result.Failure) resumed[0]).exception;
        assertEquals("unexpected result (4, null)", error.getMessage());
    }
}
