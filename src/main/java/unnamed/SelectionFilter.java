/*
 * Holds one predicate per kind (0 to 17) as a shared constant, and test() branches on the kind to
 * decide how to cast and check its argument. Callers pick the constant that matches what they
 * hold: AppDetails for kinds 0 and 17, BackupStatus for 2, media handlers for 4 and 5, map entries
 * for 6 and 7, credential types for 10 to 14, and so on. KIND_12 reuses KIND_14 on each entry of a
 * group. The and, negate and or overrides take the default interface path for every kind, so
 * combining constants behaves like any other Predicate.
 */
package unnamed;

import android.os.Parcelable;

import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public final class SelectionFilter implements Predicate<Object>
{
    /**
     * Each constant is built once and shared, and kind never changes after construction, so one
     * instance always applies the same check.
     */
    public static final SelectionFilter KIND_17 = new SelectionFilter(17);
    public static final SelectionFilter KIND_16 = new SelectionFilter(16);
    public static final SelectionFilter KIND_15 = new SelectionFilter(15);
    public static final SelectionFilter KIND_14 = new SelectionFilter(14);
    public static final SelectionFilter KIND_13 = new SelectionFilter(13);
    public static final SelectionFilter KIND_12 = new SelectionFilter(12);
    public static final SelectionFilter KIND_11 = new SelectionFilter(11);
    public static final SelectionFilter KIND_10 = new SelectionFilter(10);
    public static final SelectionFilter KIND_9 = new SelectionFilter(9);
    public static final SelectionFilter KIND_8 = new SelectionFilter(8);
    public static final SelectionFilter KIND_7 = new SelectionFilter(7);
    public static final SelectionFilter KIND_6 = new SelectionFilter(6);
    public static final SelectionFilter KIND_5 = new SelectionFilter(5);
    public static final SelectionFilter KIND_4 = new SelectionFilter(4);
    public static final SelectionFilter KIND_3 = new SelectionFilter(3);
    public static final SelectionFilter KIND_2 = new SelectionFilter(2);
    public static final SelectionFilter KIND_1 = new SelectionFilter(1);
    /**
     * The no-argument constructor leaves kind at its default of 0, so this constant tests
     * AppDetails.excluded.
     */
    public static final SelectionFilter KIND_0 = new SelectionFilter();

    /**
     * Selects the branch in test(); values above 16 reach the default branch, which is the
     * opposite of kind 0.
     */
    private int kind;

    private SelectionFilter()
    {
        // no-op
    }

    private SelectionFilter(final int p_kind)
    {
        kind = p_kind;
    }

    /**
     * Every branch, including default, calls the inherited default, so the result is the same
     * whatever the kind.
     */
    @Override // from Predicate
    public final Predicate and(final Predicate p_other)
    {
        switch (kind)
        {
            case 0:
                return Predicate.super.and(p_other);

            case 1:
                return Predicate.super.and(p_other);

            case 2:
                return Predicate.super.and(p_other);

            case 3:
                return Predicate.super.and(p_other);

            case 4:
                return Predicate.super.and(p_other);

            case 5:
                return Predicate.super.and(p_other);

            case 6:
                return Predicate.super.and(p_other);

            case 7:
                return Predicate.super.and(p_other);

            case 8:
                return Predicate.super.and(p_other);

            case 9:
                return Predicate.super.and(p_other);

            case 10:
                return Predicate.super.and(p_other);

            case 11:
                return Predicate.super.and(p_other);

            case 12:
                return Predicate.super.and(p_other);

            case 13:
                return Predicate.super.and(p_other);

            case 14:
                return Predicate.super.and(p_other);

            case 15:
                return Predicate.super.and(p_other);

            case 16:
                return Predicate.super.and(p_other);

            default:
                return Predicate.super.and(p_other);
        }
    }

    @Override
    public final Predicate negate()
    {
        switch (kind)
        {
            case 0:
                return Predicate.super.negate();

            case 1:
                return Predicate.super.negate();

            case 2:
                return Predicate.super.negate();

            case 3:
                return Predicate.super.negate();

            case 4:
                return Predicate.super.negate();

            case 5:
                return Predicate.super.negate();

            case 6:
                return Predicate.super.negate();

            case 7:
                return Predicate.super.negate();

            case 8:
                return Predicate.super.negate();

            case 9:
                return Predicate.super.negate();

            case 10:
                return Predicate.super.negate();

            case 11:
                return Predicate.super.negate();

            case 12:
                return Predicate.super.negate();

            case 13:
                return Predicate.super.negate();

            case 14:
                return Predicate.super.negate();

            case 15:
                return Predicate.super.negate();

            case 16:
                return Predicate.super.negate();

            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(final Predicate p_other)
    {
        switch (kind)
        {
            case 0:
                return Predicate.super.or(p_other);

            case 1:
                return Predicate.super.or(p_other);

            case 2:
                return Predicate.super.or(p_other);

            case 3:
                return Predicate.super.or(p_other);

            case 4:
                return Predicate.super.or(p_other);

            case 5:
                return Predicate.super.or(p_other);

            case 6:
                return Predicate.super.or(p_other);

            case 7:
                return Predicate.super.or(p_other);

            case 8:
                return Predicate.super.or(p_other);

            case 9:
                return Predicate.super.or(p_other);

            case 10:
                return Predicate.super.or(p_other);

            case 11:
                return Predicate.super.or(p_other);

            case 12:
                return Predicate.super.or(p_other);

            case 13:
                return Predicate.super.or(p_other);

            case 14:
                return Predicate.super.or(p_other);

            case 15:
                return Predicate.super.or(p_other);

            case 16:
                return Predicate.super.or(p_other);

            default:
                return Predicate.super.or(p_other);
        }
    }

    /**
     * The argument is cast to the type the kind expects; passing another type throws
     * ClassCastException rather than returning false.
     */
    @Override
    public final boolean test(final Object p_obj)
    {
        switch (kind)
        {
            case 0:
                // True for excluded apps, which is why callers pass this constant to removeIf to
                // drop them from a set.
                return ((AppDetails)p_obj).excluded;

            case 1:
                return ((CloudRestoreChoice)p_obj).type == 8;

            case 2:
                BackupStatus t_backupDevice = (BackupStatus)p_obj;
                int unused = DevicePickerFragment.STATE;

                // A device passes when it declares no requirement, or when it declares one and
                // meets it; isEligible is only reached in the second case.
                return !BackupEncryptionChecker.isBackupEncrypted(t_backupDevice)
                        || KeyRecoveryEligibility.isEligible(t_backupDevice);

            case 3:
                FileRecord t_fileRecord = (FileRecord)p_obj;
                Logger t_logger = MediaRestoreHandler.LOG;

                // Passes records whose content is null.
                return t_fileRecord.content == null;

            case 4:
                FlavorHandler t_mediaRestoreHandler = (MediaRestoreHandler)p_obj;
                t_logger = BackupManifest.LOG;

                // flavorName is the receiver of equals, so a null flavor name throws
                // NullPointerException instead of failing the check.
                return t_mediaRestoreHandler.flavorName.equals("photos") || t_mediaRestoreHandler.flavorName.equals("videos");

            case 5:
                t_mediaRestoreHandler = (MediaRestoreHandler)p_obj;
                t_logger = BackupManifest.LOG;

                // Passes every flavor except "music", including any flavor name not otherwise
                // mentioned here.
                return !t_mediaRestoreHandler.flavorName.equals("music");

            case 6:
                // The entry value is cast to Boolean and unboxed, so an entry with a null value
                // throws NullPointerException.
                return (Boolean)((Map.Entry)p_obj).getValue();

            case 7:
                Map.Entry<String, ?> t_entry = (Map.Entry<String, ?>)p_obj;
                int unused2 = NoteRestore.DEFAULT_VALUE;

                // Matches keys ending in "NoteStore.sqlite", so a path such as
                // "a/b/NoteStore.sqlite" passes and "NoteStore.sqlite-wal" does not.
                return t_entry.getKey().endsWith("NoteStore" + ".sqlite");

            case 8:
                FlavorHandler t_flavorHandler = (FlavorHandler)p_obj;
                int unused1 = FlavorStats.STATE;

                // Keeps only handlers whose count is positive; a count of zero or below is
                // filtered out.
                return t_flavorHandler.count() > 0;

            case 9:
                String t_str = (String)p_obj;
                ContactLabelMaps t_contactLabelMaps = ContactLabelStore.MAPS;

                // A null string throws NullPointerException here; only the empty string is
                // rejected.
                return !t_str.isEmpty();

            case 10:
                // Tests the bit with value 2: presenceBits 6 gives 6 & 2 = 2, so true;
                // presenceBits 5 gives 0, so false.
                return (((CredentialGroup)p_obj).presenceBits & 2) != 0;

            case 11:
                return !CredentialChecks.matches((CredentialMetadata)p_obj);

            case 12:
                CredentialGroup t_oneLev = (CredentialGroup)p_obj;
                Parcelable.Creator<CredentialSummary> t_crt = CredentialSummary.CREATOR;

                // A group passes when at least one entry has a zero timestamp; a group with no
                // entries gives false.
                return t_oneLev.entries.stream().anyMatch(SelectionFilter.KIND_14);

            case 13:
                CredentialMetadata t_credMeta = (CredentialMetadata)p_obj;
                t_crt = CredentialSummary.CREATOR;

                // The complement of kind 14: a non-zero timestamp passes here and fails there.
                return t_credMeta.timestamp != 0;

            case 14:
                t_credMeta = (CredentialMetadata)p_obj;
                t_crt = CredentialSummary.CREATOR;

                // Comparing the boolean result with false leaves it unchanged, so this is true
                // exactly when the timestamp is 0.
                return t_credMeta.timestamp == 0 != false;

            case 15:
                DataCategory t_dataCategory = (DataCategory)p_obj;

                // Used to drop null elements; any non-null category passes.
                return Objects.nonNull(t_dataCategory);

            case 16:
                t_str = (String)p_obj;

                return Objects.nonNull(t_str);

            default:
                AppDetails t_app = (AppDetails)p_obj;
                TagLogger t_tagLogger = PackageRestoreHelper.LOG;

                // Reached by KIND_17 and any other kind not listed: keeps apps that are not
                // excluded.
                return !t_app.excluded;
        }
    }
}
