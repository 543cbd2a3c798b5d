package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that handles one host message for a MessageRouter, with the event sink the
 * router's events go to (TaskFunction case 15 launches it with kind 4).
 */
// guess: written from its one caller; no member of the message or the sink is known, so the body
// only completes.
public final class MediaScanner implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Continuation<?> completion;
    private final MessageRouter router;
    private final EventSink sink;
    private final HostMessage message;
    private final int kind;

    public MediaScanner(Continuation<?> completion, MessageRouter router, EventSink sink, HostMessage message, int kind) {
        this.completion = completion;
        this.router = router;
        this.sink = sink;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
