/*
 * Implements a stateless Predicate whose test is picked by a case number given at construction. No
 * object is captured, so each test depends only on its argument and on static state it reads, such
 * as feature flags or helper checks. The tests include checks on backup status, settings, restore
 * choices, flavour handlers and path entries, plus string-suffix checks on file names.
 * CaseFunction's app-mapping branch uses case 17 to filter restore-map entries. The and, negate
 * and or methods give the default combinators whatever the case.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.function.Predicate;

public final class CasePredicate implements Predicate {
    /**
     * Cases 0 to 19 have their own tests; any other value, including negatives, uses the default
     * type-id check.
     */
    private final int caseId;

    public CasePredicate(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Every branch returns the same default combinator, so the case number does not change the
     * result; the same holds for negate and or below.
     */
    public final Predicate and(Predicate other) {
        switch (this.caseId) {
            case 0: return Predicate$_CC.$default$and(this, other);
            case 1: return Predicate$_CC.$default$and(this, other);
            case 2: return Predicate$_CC.$default$and(this, other);
            case 3: return Predicate$_CC.$default$and(this, other);
            case 4: return Predicate$_CC.$default$and(this, other);
            case 5: return Predicate$_CC.$default$and(this, other);
            case 6: return Predicate$_CC.$default$and(this, other);
            case 7: return Predicate$_CC.$default$and(this, other);
            case 8: return Predicate$_CC.$default$and(this, other);
            case 9: return Predicate$_CC.$default$and(this, other);
            case 10: return Predicate$_CC.$default$and(this, other);
            case 11: return Predicate$_CC.$default$and(this, other);
            case 12: return Predicate$_CC.$default$and(this, other);
            case 13: return Predicate$_CC.$default$and(this, other);
            case 14: return Predicate$_CC.$default$and(this, other);
            case 15: return Predicate$_CC.$default$and(this, other);
            case 16: return Predicate$_CC.$default$and(this, other);
            case 17: return Predicate$_CC.$default$and(this, other);
            case 18: return Predicate$_CC.$default$and(this, other);
            case 19: return Predicate$_CC.$default$and(this, other);
            default: return Predicate$_CC.$default$and(this, other);
        }
    }

    public final Predicate negate() {
        switch (this.caseId) {
            case 0: return Predicate$_CC.$default$negate(this);
            case 1: return Predicate$_CC.$default$negate(this);
            case 2: return Predicate$_CC.$default$negate(this);
            case 3: return Predicate$_CC.$default$negate(this);
            case 4: return Predicate$_CC.$default$negate(this);
            case 5: return Predicate$_CC.$default$negate(this);
            case 6: return Predicate$_CC.$default$negate(this);
            case 7: return Predicate$_CC.$default$negate(this);
            case 8: return Predicate$_CC.$default$negate(this);
            case 9: return Predicate$_CC.$default$negate(this);
            case 10: return Predicate$_CC.$default$negate(this);
            case 11: return Predicate$_CC.$default$negate(this);
            case 12: return Predicate$_CC.$default$negate(this);
            case 13: return Predicate$_CC.$default$negate(this);
            case 14: return Predicate$_CC.$default$negate(this);
            case 15: return Predicate$_CC.$default$negate(this);
            case 16: return Predicate$_CC.$default$negate(this);
            case 17: return Predicate$_CC.$default$negate(this);
            case 18: return Predicate$_CC.$default$negate(this);
            case 19: return Predicate$_CC.$default$negate(this);
            default: return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate other) {
        switch (this.caseId) {
            case 0: return Predicate$_CC.$default$or(this, other);
            case 1: return Predicate$_CC.$default$or(this, other);
            case 2: return Predicate$_CC.$default$or(this, other);
            case 3: return Predicate$_CC.$default$or(this, other);
            case 4: return Predicate$_CC.$default$or(this, other);
            case 5: return Predicate$_CC.$default$or(this, other);
            case 6: return Predicate$_CC.$default$or(this, other);
            case 7: return Predicate$_CC.$default$or(this, other);
            case 8: return Predicate$_CC.$default$or(this, other);
            case 9: return Predicate$_CC.$default$or(this, other);
            case 10: return Predicate$_CC.$default$or(this, other);
            case 11: return Predicate$_CC.$default$or(this, other);
            case 12: return Predicate$_CC.$default$or(this, other);
            case 13: return Predicate$_CC.$default$or(this, other);
            case 14: return Predicate$_CC.$default$or(this, other);
            case 15: return Predicate$_CC.$default$or(this, other);
            case 16: return Predicate$_CC.$default$or(this, other);
            case 17: return Predicate$_CC.$default$or(this, other);
            case 18: return Predicate$_CC.$default$or(this, other);
            case 19: return Predicate$_CC.$default$or(this, other);
            default: return Predicate$_CC.$default$or(this, other);
        }
    }

    /**
     * The argument must match the type the case casts to, otherwise ClassCastException is thrown.
     */
    @Override
    public final boolean test(Object arg) {
        // Starts true so that case 0 rejects a status only when both of its conditions hold.
        boolean z = true;
        switch (this.caseId) {
            case 0: {
                BackupStatus status = (BackupStatus) arg;
                // A status passes when its key type is unsupported, or when the key type is
                // supported and the vault is valid.
                if (EncryptedRestoreSetValidator.isSupportedKeyType(status) && !EncryptedRestoreSetValidator.isVaultValid(status)) {
                    z = false;
                }
                return z;
            }
            case 1: {
                SettingItem settingItem = (SettingItem) arg;
                return settingItem.key == 8;
            }
            case 2: {
                return ((AppDetails) arg).enabled;
            }
            case 3: {
                return ((RestoreChoice) arg).isExpanded;
            }
            case 4: {
                RestoreChoice restoreChoice = (RestoreChoice) arg;
                return restoreChoice.type.equals(MigrationCategory2.CALENDAR);
            }
            case 5: {
                return ((PathEntry) arg).file == null;
            }
            case 6: {
                AbstractFlavorHandler abstractFlavorHandler = (AbstractMediaFlavorHandler) arg;
                // Keeps every media handler except those whose flavor is exactly "music".
                return !abstractFlavorHandler.flavor.equals("music");
            }
            case 7: {
                RestoreOptions restoreOptions = (RestoreOptions) arg;
                // Compares accountName against a fixed package-style string and throws
                // NullPointerException if accountName is null.
                return restoreOptions.accountName.equals("net.whatsapp.WhatsApp");
            }
            case 8: {
                return FlavorHandlerManager.isEnabled((AbstractMediaFlavorHandler) arg);
            }
            case 9: {
                AbstractFlavorHandler abstractFlavorHandler = (AbstractFlavorHandler) arg;
                return abstractFlavorHandler instanceof StandaloneFlavorHandler;
            }
            case 10: {
                AbstractFlavorHandler abstractFlavorHandler = (AbstractFlavorHandler) arg;
                return abstractFlavorHandler instanceof AndroidMessagesRestorer;
            }
            case 11: {
                AbstractFlavorHandler abstractFlavorHandler = (AbstractFlavorHandler) arg;
                return abstractFlavorHandler instanceof MessageAttachmentsRestore;
            }
            case 12: {
                // Case 12 and cases 14 and 15 match on file-name suffix only, so any directory
                // prefix is accepted.
                return ((String) arg).endsWith("PBFPosterExtensionDataStoreSQLiteDatabase.sqlite3");
            }
            case 13: {
                return Ios16AboveWallpaperHelper.isPhotosProviderInfoPath(((PathEntry) arg).originalPath);
            }
            case 14: {
                return ((String) arg).endsWith("SelectedConfigurationIdentifier.plist");
            }
            case 15: {
                return ((String) arg).endsWith("SwitcherConfigurationOrdering.plist");
            }
            case 16: {
                // Reads the allowed package set from the current restore flow target on each call
                // rather than caching it.
                return RestoreFlowFeatures.getRestoreFlowTarget().allowedPackages.contains((String) arg);
            }
            case 17: {
                Map.Entry entry = (Map.Entry) arg;
                // Passes when the entry's Boolean value is true or its AppDetails key is
                // mandatory; a null value throws NullPointerException during unboxing.
                return ((Boolean) entry.getValue()).booleanValue() || ((AppDetails) entry.getKey()).mandatory;
            }
            case 18: {
                PathEntry pathEntry = (PathEntry) arg;
                // Rejects both .mov files and zero-length entries; for example, a 10-byte .mov
                // fails, and so does a 0-byte .jpg.
                return !MigrateUtil.isMovFile(pathEntry.originalPath) && pathEntry.size != 0L;
            }
            case 19: {
                Map.Entry entry2 = (Map.Entry) arg;
                // Only the key is checked, so the entry's value may be anything.
                return ((String) entry2.getKey()).endsWith("NoteStore.sqlite");
            }
            default: {
                // Handlers with a type id of 0 or below are rejected.
                return ((AbstractFlavorHandler) arg).getTypeId() > 0;
            }
        }
    }
}
