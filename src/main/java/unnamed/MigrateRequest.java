package unnamed;

import android.accounts.Account;
import android.content.ComponentName;
import android.os.Parcel;

/**
 * The key recovery request that the cloud restore sends over the migrate helper connection when
 * it recovers the backup key itself (KeyRecoveryViewModel's fallback): the account, the recovery
 * nonce, the lock screen secret and challenge, the key pair and its version and id, and the
 * component to answer; the helper reports through the callback binder.
 */
public final class MigrateRequest implements BrokerRpc {
    public final Account account;
    public final byte[] nonce;
    public final byte[] secret;
    public final byte[] challenge;
    public final byte[] publicKey;
    public final byte[] privateKey;
    public final int keyVersion;
    public final byte[] keyId;
    public final ComponentName component;
    public final RemoteCallback callback;

    public MigrateRequest(Account account, byte[] nonce, byte[] secret, byte[] challenge, byte[] publicKey, byte[] privateKey, int keyVersion, byte[] keyId, ComponentName component, RemoteCallback callback) {
        this.account = account;
        this.nonce = nonce;
        this.secret = secret;
        this.challenge = challenge;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.keyVersion = keyVersion;
        this.keyId = keyId;
        this.component = component;
        this.callback = callback;
    }

    /**
     * Writes the fields in constructor order, then the callback binder, as the other broker calls
     * end with it.
     */
    @Override
    public final void invoke(MigrateHelperBroker migrateHelperBroker) {
        Parcel data = migrateHelperBroker.obtainParcel();
        ParcelHelper.writeTypedObject(data, this.account);
        data.writeByteArray(this.nonce);
        data.writeByteArray(this.secret);
        data.writeByteArray(this.challenge);
        data.writeByteArray(this.publicKey);
        data.writeByteArray(this.privateKey);
        data.writeInt(this.keyVersion);
        data.writeByteArray(this.keyId);
        ParcelHelper.writeTypedObject(data, this.component);
        ParcelHelper.writeBinder(data, this.callback.callback);
        // guess: transaction 12, after the helper's other calls (2 to 11); no file gives its code.
        migrateHelperBroker.transact(12, data);
    }
}
