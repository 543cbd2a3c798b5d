/*
 * Requests key recovery through the MigrateHelperConnection in the view model's cloudRestoreClient
 * field, the fallback path used when the key retrieval client is off or fails. invokeSuspend has
 * no suspension point. It gathers the nonce, the challenge from the hash info, the optional public
 * and private keys, the key version from the view model's state and the key id into a
 * MigrateRequest. It then issues the RPC and waits on the callback, and any exception propagates
 * to the coroutine that started it.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.accounts.Account;
import android.content.ComponentName;

final class MigrateHelperRecovery extends SuspendLambda implements Function2<Object, Object, Object> {
    final KeyRecoveryViewModel viewModel;
    final Account account;
    final BackupDetails recoveryState;
    final byte[] secret;
    /**
     * Carries the parsed lock screen hash info; only its challenge is read here.
     */
    final LockScreenHashInfo challengeResponse;
    final ComponentName component;

    public MigrateHelperRecovery(KeyRecoveryViewModel viewModel, Account account, BackupDetails recoveryState, byte[] secret, LockScreenHashInfo challengeResponse, ComponentName component, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.account = account;
        this.recoveryState = recoveryState;
        this.secret = secret;
        this.challengeResponse = challengeResponse;
        this.component = component;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((MigrateHelperRecovery) create).invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MigrateHelperRecovery(viewModel, account, recoveryState, secret, challengeResponse, component, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils2.throwOnFailure(obj);
        ((LogBuilder) KeyRecoveryViewModel.logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel",
                "startKeyRecoveryUsingMigrateHelperConnection$<anonymous>", 259, "KeyRecoveryViewModel.kt"))
                .log("Requesting key recovery using MigrateHelperConnectionImpl");
        BackupDetails recoveryState = this.recoveryState;
        byte[] keyRecoveryNonce = recoveryState.nonce.toByteArray();
        byte[] challenge = this.challengeResponse.challenge.toByteArray();
        KeyRecord record = recoveryState.record;
        // Bit 1 of the record's bits marks the public key as present, and bit 2 the private key.
        // An absent key is sent as null, so a record with bits equal to 1 sends only the public
        // key.
        int hasPublicKey = (record == null ? KeyRecord.DEFAULT_INSTANCE : record).bits & 1;
        byte[] absent = null;
        byte[] publicKey;
        if (hasPublicKey != 0) {
            KeyRecord publicRecord = recoveryState.record;
            publicKey = (publicRecord == null ? KeyRecord.DEFAULT_INSTANCE : publicRecord).publicKey.toByteArray();
        } else {
            publicKey = null;
        }
        KeyRecord privateRecord = recoveryState.record;
        byte[] privateKey = ((privateRecord == null ? KeyRecord.DEFAULT_INSTANCE : privateRecord).bits & 2) != 0
                ? (privateRecord == null ? KeyRecord.DEFAULT_INSTANCE : privateRecord).privateKey.toByteArray() : absent;
        KeyRecoveryViewModel viewModel = this.viewModel;
        // getState throws if the view model's state was never set.
        int keyVersion = viewModel.getState().total;
        KeyRecord currentRecord = recoveryState.record;
        // A missing record becomes KeyRecord.DEFAULT_INSTANCE, so the key id is then read from the
        // default.
        KeyRecord stateRecord = currentRecord == null ? KeyRecord.DEFAULT_INSTANCE : currentRecord;
        MigrateHelperConnection migrateHelperConnection = viewModel.cloudRestoreClient;
        byte[] secret = this.secret;
        Account account = this.account;
        byte[] keyId = stateRecord.keyId.toByteArray();
        ComponentName comp = this.component;
        // The same callback is passed to doRpc and placed in the request.
        RemoteCallback callback = new RemoteCallback();

        MigrateRequest migRequest = new MigrateRequest(
                account,
                keyRecoveryNonce,
                secret,
                challenge,
                publicKey,
                privateKey,
                keyVersion,
                keyId,
                comp,
                callback);

        ((MigrateHelperConnection) migrateHelperConnection.rpcDispatcher.target)
                .doRpc(callback, migRequest);

        // awaitCompletion is a plain call, not a suspension point, so any waiting happens on the
        // dispatcher thread that runs this coroutine.
        callback.awaitCompletion();

        return Unit.INSTANCE;
    }
}
