/*
 * Holds one of five suspend bodies picked by index, each of which checks the resumed input and
 * then returns a fixed or freshly built value. invoke and create both make a new instance with the
 * same index, bound to the given continuation. invoke then runs that instance at once with Unit
 * and never reads its first argument. Indices above 3, and negatives, all act as index 4.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SuspendLambdaFactory extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once by a constructor, and selects the branch in invoke, invokeSuspend and create alike.
     */
    private final int index;

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.index) {
            case 0:
                return new SuspendLambdaFactory((Continuation) secondArg, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new SuspendLambdaFactory((Continuation) secondArg, 1, (byte[]) null).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new SuspendLambdaFactory((Continuation) secondArg, 2, (char[]) null).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new SuspendLambdaFactory((Continuation) secondArg, 3, (short[]) null).invokeSuspend(Unit.INSTANCE);
            default:
                return new SuspendLambdaFactory((Continuation) secondArg, 4, (int[]) null).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        switch (this.index) {
            case 0:
                CollectionUtils2.throwOnFailure(obj);
                MessageBuilder newBuilder = TimingRecord.DEFAULT_INSTANCE.newBuilder();
                // Index 0 yields a TimingRecord built from an empty builder, the same record type
                // that UpdateAppDetailsLambda fills.
                return ByteSearch.build(newBuilder);
            case 1:
                CollectionUtils2.throwOnFailure(obj);
                // Index 1 yields Unit; indices 2 and 3 yield shared default instances rather than
                // new objects.
                result = Unit.INSTANCE;
                break;
            case 2:
                CollectionUtils2.throwOnFailure(obj);
                TokenData tokenData = TokenData.DEFAULT_INSTANCE;
                result = tokenData;
                break;
            case 3:
                CollectionUtils2.throwOnFailure(obj);
                HandshakeMessage handshakeMessage = HandshakeMessage.INSTANCE;
                result = handshakeMessage;
                break;
            default:
                CollectionUtils2.throwOnFailure(obj);
                MessageBuilder newBuilder2 = StoredState.DEFAULT_INSTANCE.newBuilder();
                // The default branch yields a StoredState built from an empty builder.
                return ByteSearch.build(newBuilder2);
        }
        return result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                return new SuspendLambdaFactory(continuation, 0);
            case 1:
                return new SuspendLambdaFactory(continuation, 1, (byte[]) null);
            case 2:
                return new SuspendLambdaFactory(continuation, 2, (char[]) null);
            case 3:
                return new SuspendLambdaFactory(continuation, 3, (short[]) null);
            default:
                return new SuspendLambdaFactory(continuation, 4, (int[]) null);
        }
    }

    /**
     * All five constructors pass arity 2 and store the index. They differ only in the type of the
     * third parameter, which picks the overload, and callers in this class pass null for it.
     */
    public SuspendLambdaFactory(Continuation continuation, int i, byte[] marker) {
        super(2, continuation);
        this.index = i;
    }

    public SuspendLambdaFactory(Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
    }

    public SuspendLambdaFactory(Continuation continuation, int i, char[] marker) {
        super(2, continuation);
        this.index = i;
    }

    public SuspendLambdaFactory(Continuation continuation, int i, short[] marker) {
        super(2, continuation);
        this.index = i;
    }

    public SuspendLambdaFactory(Continuation continuation, int i, int[] marker) {
        super(2, continuation);
        this.index = i;
    }
}
