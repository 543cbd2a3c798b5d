/*
 * Decides whether an encrypted backup's vault can be used for a restore. isVaultValid checks in
 * order: the key type; then that the vault handle, challenge and metadata bytes are present; then
 * it parses the metadata and checks the hash type, salt and hash parameters; and last it compares
 * the stored bad-guess count with a flag limit. Each failed check returns false, and most of them
 * log one message. A missing vault or lock-screen details message is replaced by its default
 * instance, so such input fails the emptiness checks instead of throwing.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class EncryptedRestoreSetValidator {
    private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/cloudrestore/models/EncryptedRestoreSetValidator");

    /**
     * An unset key type of 0 is read as 1. Only stored values 3 and 4 pass, so 0 and 1 both fail.
     */
    public static boolean isSupportedKeyType(BackupStatus backupStatus) {
        int keyType = HashUtil.enumNumberOrZero(backupStatus.keyType);
        if (keyType == 0) {
            keyType = 1;
        }
        return keyType == 3 || keyType == 4;
    }

    public static boolean isVaultValid(BackupStatus backupStatus) {
        if (!isSupportedKeyType(backupStatus)) {
            return false;
        }
        Vault backupDetails = backupStatus.vault;
        if (backupDetails == null) {
            backupDetails = Vault.defaultInstance;
        }
        if ((backupDetails.lockScreenDetails == null ? LockScreenDetails.defaultInstance : backupDetails.lockScreenDetails).vaultHandle.isEmpty()) {
            ((LogBuilder) ((LogBuilder) logger.d()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/EncryptedRestoreSetValidator", "isVaultValid", 69, "EncryptedRestoreSetValidator.java")).v("Invalid vault: missing vault handle!");
            return false;
        } else if (backupDetails.challenge.isEmpty()) {
            ((LogBuilder) ((LogBuilder) logger.d()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/EncryptedRestoreSetValidator", "isVaultValid", 74, "EncryptedRestoreSetValidator.java")).v("Invalid vault: missing challenge!");
            return false;
        } else if (backupDetails.vaultMetadata.isEmpty()) {
            ((LogBuilder) ((LogBuilder) logger.d()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/EncryptedRestoreSetValidator", "isVaultValid", 79, "EncryptedRestoreSetValidator.java")).v("Invalid vault: missing metadata!");
            return false;
        } else {
            try {
                // Bytes that fail to parse raise InvalidProtocolBufferException, and the vault is then invalid.
                VaultMetadata metadata = ProtoMessage2.parseFrom(VaultMetadata.defaultInstance, backupDetails.vaultMetadata, ProtoRegistry.empty());
                // Uses the same rule as the key type: 0 is read as 1, and only 2 and 4 go on to
                // the salt check.
                int hashType = HashUtil.enumNumberOrZero(metadata.hashType);
                if (hashType == 0) {
                    hashType = 1;
                }
                if (hashType == 2 || hashType == 4) {
                    if (metadata.hashSalt.isEmpty()) {
                        ((LogBuilder) ((LogBuilder) logger.d()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/EncryptedRestoreSetValidator", "isVaultMetadataValid", 104, "EncryptedRestoreSetValidator.java")).v("Invalid vault: missing hash salt!");
                        return false;
                    }
                    int algorithm = HashUtil.enumNumberOrZero(metadata.hashAlgorithm);
                    // For hash algorithm 4, both hash params must equal 3; any other algorithm
                    // skips this check. For example, algorithm 4 with params 3 and 2 returns
                    // false.
                    if ((algorithm != 0 && algorithm == 4) && (metadata.firstHashParam != 3 || metadata.secondHashParam != 3)) {
                        return false;
                    }
                    // The guess counter is read only after every structural check has passed.
                    return !hasExceededMaxAllowedGuesses(backupStatus);
                }
                ((LogBuilder) ((LogBuilder) logger.d()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/EncryptedRestoreSetValidator", "isVaultMetadataValid", 99, "EncryptedRestoreSetValidator.java")).w("Invalid vault: unknown hash type %d", hashType - 1);
                return false;
            } catch (InvalidProtocolBufferException e) {
                ((LogBuilder) ((LogBuilder) logger.d()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/EncryptedRestoreSetValidator", "isVaultValid", 89, "EncryptedRestoreSetValidator.java")).v("Invalid vault: invalid metadata!");
                return false;
            }
        }
    }

    private static boolean hasExceededMaxAllowedGuesses(BackupStatus backupStatus) {
        Vault backupDetails = backupStatus.vault;
        if (backupDetails == null) {
            backupDetails = Vault.defaultInstance;
        }
        // Mask 16 on presenceBits shows whether attemptCount was set. When it is clear, the vault
        // is not treated as over the limit.
        if ((backupDetails.presenceBits & 16) == 0) {
            ((LogBuilder) ((LogBuilder) logger.e()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/EncryptedRestoreSetValidator", "hasExceededMaxAllowedGuesses", 53, "EncryptedRestoreSetValidator.java")).v("No bad guesses counter attached.");
            return false;
        }
        int badGuesses = backupDetails.attemptCount;
        int maxBadGuesses = ((Integer) BackupFlags.cryptoMaxBadGuesses.get()).intValue();
        // The limit is inclusive. With a flag value of 10, 9 bad guesses pass and 10 fail.
        if (badGuesses < maxBadGuesses) {
            return false;
        }
        ((LogBuilder) ((LogBuilder) logger.e()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/EncryptedRestoreSetValidator", "hasExceededMaxAllowedGuesses", 61, "EncryptedRestoreSetValidator.java")).B("Device has exceeded max bad guesses (%d >= %d)!", badGuesses, maxBadGuesses);
        return true;
    }
}
