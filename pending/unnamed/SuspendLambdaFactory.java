package unnamed;

/**
 * Holds five suspend bodies, chosen by index. Any index above 3 behaves like 4.
 */
public final class SuspendLambdaFactory extends SuspendLambda2 implements thh {
    private final int index;

    @Override
    public final Object a(Object firstArg, Object secondArg) {
        switch (this.index) {
            case 0:
                // firstArg is ignored. A fresh instance is bound to the completion and run at once
                // with the unit value.
                return new SuspendLambdaFactory((tfd) secondArg, 0).b(tdf.a);
            case 1:
                return new SuspendLambdaFactory((tfd) secondArg, 1, (byte[]) null).b(tdf.a);
            case 2:
                return new SuspendLambdaFactory((tfd) secondArg, 2, (char[]) null).b(tdf.a);
            case 3:
                return new SuspendLambdaFactory((tfd) secondArg, 3, (short[]) null).b(tdf.a);
            default:
                return new SuspendLambdaFactory((tfd) secondArg, 4, (int[]) null).b(tdf.a);
        }
    }

    @Override
    public final Object b(Object obj) {
        Object result;
        switch (this.index) {
            case 0:
                // Rethrows if the resume value carries a failure, before anything is built.
                CollectionUtils2.throwOnFailure(obj);
                MessageBuilder newBuilder = TimingRecord.DEFAULT_INSTANCE.newBuilder();
                // Builds from an untouched TimingRecord builder, so no fields are set.
                return Constraints.build(newBuilder);
            case 1:
                CollectionUtils2.throwOnFailure(obj);
                result = tdf.a;
                break;
            case 2:
                CollectionUtils2.throwOnFailure(obj);
                TokenData tokenData = TokenData.INSTANCE;
                result = tokenData;
                break;
            case 3:
                CollectionUtils2.throwOnFailure(obj);
                HandshakeMessage handshakeMessage = HandshakeMessage.INSTANCE;
                result = handshakeMessage;
                break;
            default:
                CollectionUtils2.throwOnFailure(obj);
                MessageBuilder newBuilder2 = StoredStateMessage.DEFAULT_INSTANCE.newBuilder();
                return MigrationDataUtil.buildStoredState(newBuilder2);
        }
        return result;
    }

    @Override
    public final tfd c(Object obj, tfd continuation) {
        // obj is ignored. The copy keeps this instance's index.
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
     * The marker array only selects the overload. Its value is unused, and callers pass null.
     */
    public SuspendLambdaFactory(tfd continuation, int i, byte[] marker) {
        super(2, continuation);
        this.index = i;
    }

    public SuspendLambdaFactory(tfd continuation, int i) {
        super(2, continuation);
        this.index = i;
    }

    public SuspendLambdaFactory(tfd continuation, int i, char[] marker) {
        super(2, continuation);
        this.index = i;
    }

    public SuspendLambdaFactory(tfd continuation, int i, short[] marker) {
        super(2, continuation);
        this.index = i;
    }

    public SuspendLambdaFactory(tfd continuation, int i, int[] marker) {
        super(2, continuation);
        this.index = i;
    }
}
