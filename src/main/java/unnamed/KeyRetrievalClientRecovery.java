/*
 * Requests key recovery through the key retrieval client, as a state machine driven by label. Step
 * 0 connects the client to the view model's KeyRecoveryService and awaits the connection. Step 1
 * builds a KeyRetrievalRequest from the backup's key record, packs it with the account, lock
 * screen hash, nonce and hash info into a KeyMaterialBundle, and awaits requestKeys. Step 2 turns
 * the returned KeyVersionInfo into a RecoveryResult and records it on the view model. The view
 * model's state must be set before step 1, because its total becomes the request version.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.accounts.Account;

final class KeyRetrievalClientRecovery extends SuspendLambda implements Function2<Object, Object, Object> {
    final KeyRecoveryViewModel viewModel;

    final BackupDetails recoveryState;

    final Account account;

    final byte[] lockScreenHash;

    final LockScreenHashInfo hashInfo;

    /**
     * Resume point: 0 before connecting, 1 after the connect, 2 after requestKeys, 3 after the
     * status is recorded.
     */
    int label;

    public KeyRetrievalClientRecovery(KeyRecoveryViewModel viewModel, BackupDetails recoveryState, Account account, byte[] lockScreenHash, LockScreenHashInfo hashInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.recoveryState = recoveryState;
        this.account = account;
        this.lockScreenHash = lockScreenHash;
        this.hashInfo = hashInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The new instance runs at once, with Unit as its first resume value.
        return ((KeyRetrievalClientRecovery) create).invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new KeyRetrievalClientRecovery(viewModel, recoveryState, account, lockScreenHash, hashInfo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // This runs before the label dispatch, so an exception delivered by either await is thrown
        // here and reaches the coroutine that started this one.
        CollectionUtils2.throwOnFailure(obj);
        requestKeys: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // Label 3 means recordRecoveryStatus has finished, so nothing is left to
                        // do.
                        return Unit.INSTANCE;
                    }
                    // Label 2 skips the request building, and obj already holds the requestKeys
                    // result.
                    break requestKeys;
                }
            } else {
                ((LogBuilder) KeyRecoveryViewModel.logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel",
                        "startKeyRecoveryUsingKeyRetrievalClient$<anonymous>", 220, "KeyRecoveryViewModel.kt"))
                        .log("Requesting key recovery using KeyRetrievalClient");
                KeyRecoveryViewModel viewModel = this.viewModel;
                ConnectionFuture connectFuture = viewModel.keyClient.connect(viewModel.migrateHelperConnection);
                // label is set before the await so that a resume goes to request building. The
                // connect result itself is not used.
                this.label = 1;
                if (FutureAwaitKt.await(connectFuture, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            ProtoBuilder builder = KeyRetrievalRequest.DEFAULT_INSTANCE.newBuilder();
            BackupDetails recoveryState = this.recoveryState;
            KeyRecord record = recoveryState.record;
            // A missing record falls back to KeyRecord.DEFAULT_INSTANCE, here and for both keys
            // below, so a backup without a record still yields a request built from the default's
            // fields.
            FileIdentifier keyId = (record == null ? KeyRecord.DEFAULT_INSTANCE : record).keyId;
            // Each direct write to builder.instance comes after a copyOnWrite call; keep that
            // pairing when adding fields.
            builder.copyOnWrite();
            KeyRetrievalRequest keyRetrievalRequest = (KeyRetrievalRequest) builder.instance;
            keyRetrievalRequest.keyId = keyId;
            KeyRecord publicRecord = recoveryState.record;
            FileIdentifier publicKey = FileIdentifier.copyFrom((publicRecord == null ? KeyRecord.DEFAULT_INSTANCE : publicRecord).publicKey.toByteArray());
            builder.copyOnWrite();
            KeyRetrievalRequest keyRetrievalRequest2 = (KeyRetrievalRequest) builder.instance;
            keyRetrievalRequest2.publicKey = publicKey;
            KeyRecord privateRecord = recoveryState.record;
            FileIdentifier privateKey = FileIdentifier.copyFrom((privateRecord == null ? KeyRecord.DEFAULT_INSTANCE : privateRecord).privateKey.toByteArray());
            builder.copyOnWrite();
            KeyRetrievalRequest keyRetrievalRequest3 = (KeyRetrievalRequest) builder.instance;
            keyRetrievalRequest3.privateKey = privateKey;
            KeyRecoveryViewModel viewModel = this.viewModel;
            // getState throws if the view model's state was never set.
            int version = viewModel.getState().total;
            builder.copyOnWrite();
            ((KeyRetrievalRequest) builder.instance).version = version;
            ProtoMessage2 built = (ProtoMessage2) builder.build();
            ProtoMessage request = (KeyRetrievalRequest) built;
            // What each bundle field carries: accountName the account name, keyId the account
            // type, publicKey the lock screen hash, nonce the backup nonce, privateKey the
            // serialized request, and signature the serialized hash info.
            KeyMaterialBundle bundle = new KeyMaterialBundle(0);
            Account account = this.account;
            bundle.accountName = account.name;
            bundle.keyId = account.type;
            bundle.publicKey = this.lockScreenHash;
            bundle.nonce = recoveryState.nonce.toByteArray();
            bundle.privateKey = request.toByteArray();
            bundle.signature = this.hashInfo.toByteArray();
            ConnectionFuture requestFuture = viewModel.migrateHelperConnection.requestKeys(bundle);
            this.label = 2;
            obj = FutureAwaitKt.await(requestFuture, this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        KeyRecoveryViewModel viewModel = this.viewModel;
        KeyVersionInfo response = (KeyVersionInfo) obj;
        // The response's version field is read as the RecoveryResult code, and its timestamp is
        // passed on unchanged.
        RecoveryResult errorCode = RecoveryResult.fromValue(response.version);
        long timestamp = response.timestamp;
        // Label 3 makes a resume after recording return Unit straight away.
        this.label = 3;
        if (viewModel.recordRecoveryStatus(errorCode, timestamp, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
