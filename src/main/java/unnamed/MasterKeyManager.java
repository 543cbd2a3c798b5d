/*
 * Manages a single AES key under the alias "credential_recovery_master_key" in a lazily loaded
 * KeyStore, using the "AndroidKeyStore" provider. getMasterKey only looks the key up,
 * getOrCreateMasterKey looks it up and generates it when the alias is absent, and deleteMasterKey
 * removes it. Every method holds this object's lock, so lookups, generation and deletion on one
 * manager cannot interleave. When the alias holds something other than a secret key, the lookup
 * methods return null rather than replacing that entry.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import kotlin.jvm.internal.Intrinsics;

public final class MasterKeyManager {
    /**
     * Set only in the constructor, so with this constructor the key-generation branches for other
     * providers are not taken.
     */
    private final String providerName;
    private KeyStore keyStore;

    public MasterKeyManager() {
        this.providerName = "AndroidKeyStore";
    }

    /**
     * Loads the store on first use only. If loading throws, the field stays null and the next call
     * tries again.
     */
    public final synchronized KeyStore getKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore current = this.keyStore;
        if (current == null) {
            KeyStore keyStore = KeyStore.getInstance(this.providerName);
            // Passing null loads the store without an input stream or password.
            keyStore.load(null);
            this.keyStore = keyStore;
            keyStore.getClass();
            return keyStore;
        }
        return current;
    }

    public final SecretKey getMasterKey() throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
        SecretKey result;
        synchronized (this) {
            KeyStore keyStore = getKeyStore();
            result = null;
            if (keyStore.containsAlias("credential_recovery_master_key")) {
                // Reads the entry with no password; an entry that is not a SecretKey leaves the
                // result null.
                Key key = keyStore.getKey("credential_recovery_master_key", null);
                if (key instanceof SecretKey) {
                    result = (SecretKey) key;
                }
            }
        }
        return result;
    }

    public final SecretKey getOrCreateMasterKey() throws IOException, java.security.InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, java.security.NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        SecretKey secretKey;
        synchronized (this) {
            // Calling the synchronized getMasterKey while holding the same lock is allowed because
            // Java monitors are reentrant.
            SecretKey masterKey = getMasterKey();
            if (masterKey != null) {
                secretKey = masterKey;
            } else if (getKeyStore().containsAlias("credential_recovery_master_key")) {
                ((LoggingApi) logger.atWarning()
                        .withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/recovery/MasterKeyManager",
                                "getOrCreateMasterKey", 62, "MasterKeyManager.kt"))
                        .log("Alias %s exists but does not point to a SecretKey.", "credential_recovery_master_key");
                // Returns null rather than generating over an alias that already holds a different
                // kind of entry.
                secretKey = null;
            } else {
                String providerName = this.providerName;
                KeyGenerator keyGenerator;
                if (Intrinsics.areEqual(providerName, "AndroidKeyStore")) {
                    keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                } else {
                    keyGenerator = KeyGenerator.getInstance("AES");
                }
                if (Intrinsics.areEqual(providerName, "AndroidKeyStore")) {
                    // Purpose 3 combines the encrypt (1) and decrypt (2) purposes of
                    // KeyProperties, so the key can be used both ways.
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("credential_recovery_master_key", 3);
                    builder.setBlockModes("GCM");
                    builder.setEncryptionPaddings("NoPadding");
                    // The key is restricted to AES-GCM with no padding at 256 bits, and it can be
                    // used only with those settings.
                    builder.setKeySize(256);
                    KeyGenParameterSpec build = builder.build();
                    build.getClass();
                    keyGenerator.init(build);
                } else {
                    // Other providers are initialized with a key size only.
                    keyGenerator.init(256);
                }
                SecretKey generateKey = keyGenerator.generateKey();
                // An AndroidKeyStore generator stores the new key under the alias itself, so only
                // other providers need the explicit store call.
                if (!Intrinsics.areEqual(providerName, "AndroidKeyStore")) {
                    // The key is stored with no password and no certificate chain.
                    getKeyStore().setKeyEntry("credential_recovery_master_key", generateKey, null, null);
                }
                secretKey = generateKey;
            }
        }
        return secretKey;
    }

    public final synchronized void deleteMasterKey() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = getKeyStore();
        // Does nothing when the alias is absent, so deleting twice is harmless.
        if (keyStore.containsAlias("credential_recovery_master_key")) {
            keyStore.deleteEntry("credential_recovery_master_key");
        }
    }

    private static final Logger6 logger = Logger6.forClassName("com/google/android/apps/restore/osmigration/data/credentials/importer/recovery/MasterKeyManager");
}
