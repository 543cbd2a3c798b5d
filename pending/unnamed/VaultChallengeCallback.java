/*
 * Handles the outcome of the vault fetch. On failure it records a network error and shows it. On
 * success it parses the vault's hash parameters, stores the algorithm in the key recovery state
 * and hashes the entered passphrase with LskfHasher. Depending on useKeyRecoveryWithParams, it
 * then enqueues one of two key recovery calls and blocks on a ResultLatch until that call
 * completes. Parse, hashing, interrupt and remote failures all end in the same network error on
 * the UI thread.
 */
package unnamed;

import android.accounts.Account;
import android.content.ComponentName;
import android.os.RemoteException;

import com.google.android.apps.pixelmigrate.cloudrestore.component.KeyRecoveryLockScreenEntryActivity;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * Callback for the fetched {@link Vault}: parses its lock screen hash parameters, hashes the
 * passphrase and starts key recovery.
 */
public final class VaultChallengeCallback implements eur<Vault> {

    final byte[] passphrase;

    final KeyRecoveryLockScreenEntryActivity activity;

    public VaultChallengeCallback(KeyRecoveryLockScreenEntryActivity activity, byte[] passphrase) {
        this.activity = activity;
        this.passphrase = passphrase;
    }

    @Override
    public void a(Throwable throwable) {
        KeyRecoveryLockScreenEntryActivity.LOGGER.error("Error fetching vault challenge.", throwable);
        // The error is recorded with 0 as its second argument before the message is posted with
        // runOnUiThread rather than shown directly.
        activity.recordError(ErrorCode.NETWORK_ERROR, 0L);
        activity.runOnUiThread(new NetworkErrorNotifier(this, 1));
    }

    @Override
    public void b(Vault vault) {
        try {
            byte[] bytes = passphrase;
            exy vaultParamValue = vault.hashParams;
            eym eym1 = eym.b();
            eyx defaultInstance = LockScreenHashProto.DEFAULT_INSTANCE;
            ProtoBytes eyc2 = vaultParamValue.f();
            eyx msg = (eyx) defaultInstance.D(4);
            // Parse the lock screen hash parameters from the vault.
            try {
                // Parses the bytes of hashParams into msg using schema fap1 and registry eym1; f()
                // then finishes the parsed message.
                LegacyProtoSchema fap1 = LegacySchemaRegistry.a.b(msg);
                fap1.h(msg, ProtoBytesInput.p(eyc2), eym1);
                fap1.f(msg);
            } catch (LegacyParseException ex) {
                // An LegacyParseException whose a flag is set is wrapped in a new LegacyParseException, otherwise it is rethrown;
                // IOExceptions and RuntimeExceptions caused by LegacyParseException are unwrapped, other
                // IOExceptions are wrapped and other runtime exceptions pass through.
                throw ex.a ? new LegacyParseException(ex) : ex;
            } catch (IOException ex) {
                if (ex.getCause() instanceof LegacyParseException) {
                    throw (LegacyParseException) ex.getCause();
                }
                throw new LegacyParseException(ex);
            } catch (RuntimeException ex) {
                if (ex.getCause() instanceof LegacyParseException) {
                    throw (LegacyParseException) ex.getCause();
                }
                throw ex;
            }
            eyc2.z(0);
            eyx.E(msg);
            LockScreenHashProto ccr2 = (LockScreenHashProto) msg;
            KeyRecoveryState state = activity.state;
            int algorithmNumber = HashAlgorithmEnum.number(ccr2.hashAlgorithm);
            // An algorithm number of 0 is stored as 1, so the state never holds 0; the same
            // default is recomputed for the hash parameters below.
            state.lockScreenHashAlgorithm = algorithmNumber == 0 ? 1 : algorithmNumber;
            RestoreConfig g1 = activity.restoreConfig;
            int b2 = activity.state.credentialType;
            int hashAlgorithm = HashAlgorithmEnum.number(ccr2.hashAlgorithm);
            hashAlgorithm = hashAlgorithm == 0 ? 1 : hashAlgorithm;
            // Subtracting one maps the proto number to LskfHasher's ids: number 2 gives algorithm
            // 1, salted SHA-256, and number 4 gives 3, the Scrypt path.
            LskfHashParams m1 = new LskfHashParams(hashAlgorithm - 1, ccr2.salt.t(), ccr2.cost);
            // Only this hash of the entered passphrase is passed on to either key recovery call.
            final byte[] hashedLockscreenBytes = LskfHasher.hash(m1, bytes);
            // The params call sends the challenge, key data, optional primary and secondary key
            // data, credential type and vault params; the other call sends only vault params,
            // challenge and hashed lock screen.
            if (Flags.useKeyRecoveryWithParams.g().booleanValue()) {
                g1.logger.info("Request key recovery with params.");
                KeyRecoveryClient apiHostProxy = g1.gmsClients.keyRecoveryClient;
                Account account = g1.account;
                byte[] passphrase2 = vault.challenge.t();
                byte[] headPairs2 = ccr2.keyData.t();
                VaultMetadata headers$1 = vault.metadata;
                // Missing metadata falls back to the default instance, so its fields can be read
                // without null checks.
                headers$1 = (headers$1 == null ? VaultMetadata.DEFAULT_INSTANCE : headers$1);
                byte[] headPairs3;
                // Primary key data is sent only when bit 1 is set and secondary key data only when
                // bit 2 is set; otherwise null is passed.
                if ((headers$1.bitField0_ & 1) != 0) {
                    headPairs3 = headers$1.primaryKeyData.t();
                } else {
                    headPairs3 = null;
                }
                VaultMetadata headers$2 = vault.metadata;
                headers$2 = (headers$2 == null ? VaultMetadata.DEFAULT_INSTANCE : headers$2);
                byte[] headPairs4;
                if ((headers$2.bitField0_ & 2) != 0) {
                    headPairs4 = headers$2.secondaryKeyData.t();
                } else {
                    headPairs4 = null;
                }
                VaultMetadata headers$3 = vault.metadata;
                headers$3 = (headers$3 == null ? VaultMetadata.DEFAULT_INSTANCE : headers$3);
                byte[] headPairs5 = headers$3.vaultParams.t();

                ComponentName admin = g1.activity.getComponentName();
                ResultLatch resultLatch = ResultLatches.create();
                KeyRecoveryClient.LOGGER.debug("Calling the new GmsCore API startKeyRecoveryWithParams");
                apiHostProxy.callRunner.enqueue(resultLatch, new StartKeyRecoveryWithParamsCall(account, passphrase2, hashedLockscreenBytes, headPairs2, headPairs3, headPairs4, b2, headPairs5, admin, resultLatch));
                // Blocks this thread until the enqueued call completes the latch; an interrupt
                // ends in the catch below.
                resultLatch.await();
            } else {
                g1.logger.info("Request key recovery.");
                KeyRecoveryClient apiHostProxy2 = g1.gmsClients.keyRecoveryClient;
                Account account2 = g1.account;
                VaultMetadata tmpHeaders = vault.metadata;
                tmpHeaders = (tmpHeaders == null ? VaultMetadata.DEFAULT_INSTANCE : tmpHeaders);
                byte[] passphrase2 = tmpHeaders.vaultParams.t();
                byte[] passphrase3 = vault.challenge.t();
                ComponentName admin2 = g1.activity.getComponentName();
                ResultLatch resultTask2 = ResultLatches.create();
                apiHostProxy2.callRunner.enqueue(resultTask2, new StartKeyRecoveryCall(account2, passphrase2, passphrase3, hashedLockscreenBytes, admin2, resultTask2));
                resultTask2.await();
            }
        } catch (LegacyParseException | InterruptedException | NoSuchAlgorithmException | RemoteException ex) {
            // Every failure here shows NETWORK_ERROR through a mode 0 notifier, and unlike a() it
            // records no error.
            KeyRecoveryLockScreenEntryActivity.LOGGER.error("Error starting key recovery", ex);
            activity.runOnUiThread(new NetworkErrorNotifier(this));
        }
    }
}
