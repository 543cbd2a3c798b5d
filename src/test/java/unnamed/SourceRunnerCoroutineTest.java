package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;

/** Runs the first commit's SourceRunnerCoroutine (a SuspendLambda state machine) through kotlinx-coroutines. */
public class SourceRunnerCoroutineTest {
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    @After
    public void stopTimer() {
        timer.shutdownNow();
    }

    /** A collector whose emit suspends and is resumed later from another thread. */
    private FlowCollector suspendingCollector(List<Object> received, List<Thread> resumers) {
        return (value, continuation) -> {
            received.add(value);
            timer.schedule(() -> {
                resumers.add(Thread.currentThread());
                ((Continuation) continuation).resumeWith(Unit.INSTANCE);
            }, 20, TimeUnit.MILLISECONDS);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        };
    }

    @Test
    public void flowEmitsOneNullThroughASuspendedEmitAndCompletes() throws InterruptedException {
        Flow flow = FlowKt.flow(new SourceRunnerCoroutine(null));
        List<Object> received = new ArrayList<>();
        List<Thread> resumers = new ArrayList<>();

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> flow.collect(suspendingCollector(received, resumers), (Continuation) continuation));

        assertSame(Unit.INSTANCE, result);
        List<Object> expected = new ArrayList<>();
        expected.add(null);
        assertEquals(expected, received);
        // The emit really suspended: the body was resumed from the timer thread.
        assertEquals(1, resumers.size());
        assertNotSame(Thread.currentThread(), resumers.get(0));
    }

    @Test
    public void eachCollectionRunsAFreshStateMachine() throws InterruptedException {
        Flow flow = FlowKt.flow(new SourceRunnerCoroutine(null));
        List<Object> received = new ArrayList<>();
        List<Thread> resumers = new ArrayList<>();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                flow.collect(suspendingCollector(received, resumers), (Continuation) continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                flow.collect(suspendingCollector(received, resumers), (Continuation) continuation));

        // A second collection starts again at label 0 and emits again, rather than finding the
        // first run's finished label.
        assertEquals(2, received.size());
        assertEquals(2, resumers.size());
    }
}
