// Stand-in for io.grpc.kotlin.ServerCalls, under the name the code gives it: aq is
// unaryServerMethodDefinition, ap serverStreamingServerMethodDefinition; each runs its suspending
// implementation in the service's coroutine context, in-process.
package unnamed;

import io.grpc.Metadata;
import io.grpc.Status;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ServerCalls {
    private ServerCalls() {
    }

    /** unaryServerMethodDefinition: implementation is a suspend (request) -> response. */
    public static ServerServiceDefinition aq(CoroutineContext context, MethodDescriptor method, Function2 implementation) {
        return new ServerServiceDefinition(method, (call, headers) -> new Listener(call, true) {
            @Override
            Object start(Object request, Continuation<Object> done) {
                return implementation.invoke(request, done);
            }

            @Override
            Continuation<Object> context() {
                return continuation(context, this);
            }
        });
    }

    /**
     * serverStreamingServerMethodDefinition: implementation is (Flow of requests) -> Flow of responses, the form its
     * caller hands it (the one request taken from the flow, TaskFunction 17).
     */
    public static ServerServiceDefinition ap(CoroutineContext context, MethodDescriptor method, Function1 implementation) {
        return new ServerServiceDefinition(method, (call, headers) -> new Listener(call, false) {
            @Override
            Object start(Object request, Continuation<Object> done) {
                Flow<?> responses = (Flow<?>) implementation.invoke(kotlinx.coroutines.flow.FlowKt.flowOf(request));
                FlowCollector<Object> send = (value, cont) -> {
                    call.b(value);
                    return Unit.INSTANCE;
                };
                return responses.collect(send, done);
            }

            @Override
            Continuation<Object> context() {
                return continuation(context, this);
            }
        });
    }

    /** aq for a method given as a ServiceHandle. */
    public static ServerServiceDefinition aq(CoroutineContext context, ServiceHandle method, Function2 implementation) {
        return aq(context, MethodDescriptor.of(method), implementation);
    }

    /** ap for a method given as a ServiceHandle. */
    public static ServerServiceDefinition ap(CoroutineContext context, ServiceHandle method, Function1 implementation) {
        return ap(context, MethodDescriptor.of(method), implementation);
    }

    private static Continuation<Object> continuation(CoroutineContext context, Listener listener) {
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof Result.Failure) {
                    listener.fail(((Result.Failure) result).exception);
                } else {
                    listener.finish(result);
                }
            }
        };
    }

    /** The listener of one call: on half-close runs the implementation, then closes the call. */
    private abstract static class Listener extends ServerCallListener {
        private final ServerCall call;
        private final boolean unary;
        private Object request;

        /** unary: the implementation's result is the one response (else it sent its responses itself). */
        Listener(ServerCall call, boolean unary) {
            this.call = call;
            this.unary = unary;
        }

        abstract Object start(Object request, Continuation<Object> done);

        abstract Continuation<Object> context();

        @Override
        public void a(Object message) {
            request = message;
        }

        @Override
        public void c() {
            Object result;
            try {
                result = start(request, context());
            } catch (RuntimeException e) {
                fail(e);
                return;
            }
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                finish(result);
            }
        }

        void finish(Object result) {
            if (unary) {
                call.b(result);
            }
            call.a(Status.OK, new Metadata());
        }

        void fail(Throwable error) {
            Metadata trailers = Status2.a(error);
            call.a(Status.fromThrowable(error), trailers == null ? new Metadata() : trailers);
        }
    }
}
