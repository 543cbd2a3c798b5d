/*
 * Suspend lambda that takes one proto message and returns a rebuilt copy with one boolean field
 * set to the captured flag. caseIndex picks the message type and field. invoke uses create to make
 * a fresh instance bound to the incoming message, then runs its invokeSuspend at once with Unit as
 * the resumed value. Each branch first rethrows a failure carried in result, then edits a builder
 * and builds the new message.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PeerRequestLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The boolean written into the target field, shared unchanged with every instance that create
     * makes.
     */
    final boolean flag;
    /**
     * The message being rebuilt. create sets it on the new instance before invokeSuspend reads it.
     */
    Object receiver;
    private final int caseIndex;

    public PeerRequestLambda(boolean flag, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.flag = flag;
    }

    public PeerRequestLambda(boolean flag, Continuation completion, int caseIndex, short[] arr) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.flag = flag;
    }

    public PeerRequestLambda(boolean flag, Continuation completion, int caseIndex, char[] arr) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.flag = flag;
    }

    public PeerRequestLambda(boolean flag, Continuation completion, int caseIndex, byte[] arr) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation;
        switch (this.caseIndex) {
            case 0:
                continuation = create((ProtoDefaults) value, (Continuation) completion);
                return ((PeerRequestLambda) continuation).invokeSuspend(Unit.INSTANCE);
            case 1:
                continuation = create((CopiedDataMessage) value, (Continuation) completion);
                return ((PeerRequestLambda) continuation).invokeSuspend(Unit.INSTANCE);
            case 2:
                continuation = create((WhatsappImportStatus) value, (Continuation) completion);
                return ((PeerRequestLambda) continuation).invokeSuspend(Unit.INSTANCE);
            default:
                continuation = create((WhatsappImportStatus) value, (Continuation) completion);
                return ((PeerRequestLambda) continuation).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0: {
                CollectionUtils2.throwOnFailure(result);
                // copyOnWrite makes the builder work on its own instance before the fields are
                // changed. Example: with flag true, initialized becomes true and bit 1 is added to
                // bitField.
                MessageBuilder builder = ((ProtoDefaults) this.receiver).toBuilder();
                builder.copyOnWrite();
                ProtoDefaults defaults = (ProtoDefaults) builder.instance;
                defaults.bitField |= 1;
                defaults.initialized = this.flag;
                return Preconditions.buildChecked(builder);
            }
            case 1: {
                CollectionUtils2.throwOnFailure(result);
                MessageBuilder builder = ((CopiedDataMessage) this.receiver).toBuilder();
                builder.copyOnWrite();
                CopiedDataMessage message = (CopiedDataMessage) builder.instance;
                // Sets bit 4 in itemCount together with storing flag in hasDataCopied.
                message.itemCount |= 4;
                message.hasDataCopied = this.flag;
                return Preconditions.buildChecked(builder);
            }
            case 2: {
                CollectionUtils2.throwOnFailure(result);
                qpn builder = ((WhatsappImportStatus) this.receiver).toBuilder();
                // Case 2 writes flag as the import-started value and builds the status.
                CustomD2DProtos.setWhatsappImportStarted(this.flag, builder);
                return CustomD2DProtos.buildWhatsappImportStatus(builder);
            }
            // Handles caseIndex 3 and any other value not matched above.
            default: {
                CollectionUtils2.throwOnFailure(result);
                qpn builder = ((WhatsappImportStatus) this.receiver).toBuilder();
                // Always passes false to setWhatsappImportStarted whatever flag holds, then stores flag in
                // finished together with bit 2 of state.
                CustomD2DProtos.setWhatsappImportStarted(false, builder);
                builder.copyOnWrite();
                WhatsappImportStatus status = (WhatsappImportStatus) builder.instance;
                status.state |= 2;
                status.finished = this.flag;
                return CustomD2DProtos.buildWhatsappImportStatus(builder);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PeerRequestLambda lambda;
        // The copy keeps the same branch. Any caseIndex of 3 or more becomes 3, which still runs
        // the default branch, so behaviour is the same. The array arguments only pick the
        // constructor overload.
        switch (this.caseIndex) {
            case 0:
                lambda = new PeerRequestLambda(flag, completion, 0);
                lambda.receiver = value;
                return lambda;
            case 1:
                lambda = new PeerRequestLambda(flag, completion, 1, (byte[]) null);
                lambda.receiver = value;
                return lambda;
            case 2:
                lambda = new PeerRequestLambda(flag, completion, 2, (char[]) null);
                lambda.receiver = value;
                return lambda;
            default:
                lambda = new PeerRequestLambda(flag, completion, 3, (short[]) null);
                lambda.receiver = value;
                return lambda;
        }
    }
}
