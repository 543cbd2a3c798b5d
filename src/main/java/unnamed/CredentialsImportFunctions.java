/*
 * Packs many unrelated one-argument functions into one Function1 class, with the caseId fixed at
 * construction choosing the branch invoke runs. Each branch casts the argument to the type it
 * expects, so pairing an id with the wrong input throws ClassCastException, and a null argument
 * throws NullPointerException in every branch that unboxes it or calls getClass on it. Results
 * range from Unit after logging to field reads, fresh queues and one-element lists of resource
 * ids.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.concurrent.ConcurrentLinkedQueue;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CredentialsImportFunctions implements Function1 {
    /**
     * Fixed per instance; ids 0 to 19 have their own branch, and any other value, negative
     * included, runs the default branch.
     */
    private final int caseId;

    public CredentialsImportFunctions(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object input) {
        Object result;
        switch (this.caseId) {
            // Reads the argument as an Integer item count, writes it to an info log line, and
            // returns Unit.
            case 0: {
                int i = ((Integer) input).intValue();
                ((LogBuilder) CredentialsImporterImpl.LOGGER.atInfo()
                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/CredentialsImporterImpl",
                                "importOtpCredentials$<anonymous>", 918, "CredentialsImporter.kt")
                ).log("OTP credentials payload transfer completed. Attempted to send %d items.", i);
                result = Unit.INSTANCE;
                break;
            }
            case 1:
                result = MigrationHelpers.describeUnknown(input);
                break;
            // Returns the argument plus one, e.g. 4 gives 5; Integer.MAX_VALUE wraps to
            // Integer.MIN_VALUE.
            case 2: {
                result = ((Integer) input).intValue() + 1;
                Set supportedTypes = CxfParser.supportedTypes;
                break;
            }
            case 3: {
                // guess: kinds 3/4 select DataSize's two totals (the only class with primaryValue/secondaryValue)
                DataSize preview = (DataSize) input;
                // getClass() only forces a NullPointerException for a null argument; its value is
                // discarded.
                preview.getClass();
                result = preview.primaryValue;
                break;
            }
            case 4: {
                DataSize preview = (DataSize) input;
                preview.getClass();
                result = preview.secondaryValue;
                break;
            }
            case 5: {
                ActivityLauncher launcher = (ActivityLauncher) input;
                List rules = SubtypePatternRules.rules;
                launcher.getClass();
                // True only when the launcher's instance is a FilenamePatternRule whose type is 1;
                // an instance of any other class throws ClassCastException.
                result = ((FilenamePatternRule) launcher.instance).type == 1;
                break;
            }
            case 6: {
                MediaItem2 mediaItem = (MediaItem2) input;
                Logger3 logger = MediaExporter.logger;
                mediaItem.getClass();
                result = mediaItem.title;
                break;
            }
            // Unboxes and discards the Integer, so a null or non-Integer argument still fails;
            // otherwise returns Unit.
            case 7: {
                ((Integer) input).intValue();
                result = Unit.INSTANCE;
                break;
            }
            // Cases 8 to 10 behave the same: each rejects a null String and returns a new, empty
            // ConcurrentLinkedQueue per call, never a shared one.
            case 8: {
                String str = (String) input;
                str.getClass();
                result = new ConcurrentLinkedQueue();
                break;
            }
            case 9: {
                String str = (String) input;
                str.getClass();
                result = new ConcurrentLinkedQueue();
                break;
            }
            case 10: {
                String str = (String) input;
                str.getClass();
                return new ConcurrentLinkedQueue();
            }
            case 11: {
                CalendarEvent2 calendarEvent = (CalendarEvent2) input;
                int indexStart = VoiceRecordingsExporter.$r8$clinit;
                calendarEvent.getClass();
                // Pairs the event's category with its tag, in that order.
                return new Pair2(calendarEvent.category, calendarEvent.tag);
            }
            case 12:
                return HashUtil.hashOf(input);
            case 13: {
                ExportPeer exportPeer = (ExportPeer) input;
                exportPeer.getClass();
                return exportPeer.getUiStateFlow();
            }
            case 14: {
                OsMigrationConfig config = (OsMigrationConfig) input;
                Map map = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                config.getClass();
                // Cases 14 to 19 and the default each use the config only for a null check and
                // return a one-element list holding their own resource id.
                return CollectionUtils2.listOf(2132018255);
            }
            case 15: {
                OsMigrationConfig config = (OsMigrationConfig) input;
                Map map = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                config.getClass();
                return CollectionUtils2.listOf(2132017787);
            }
            case 16: {
                OsMigrationConfig config = (OsMigrationConfig) input;
                Map map = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                config.getClass();
                return CollectionUtils2.listOf(2132017788);
            }
            case 17: {
                OsMigrationConfig config = (OsMigrationConfig) input;
                Map map = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                config.getClass();
                return CollectionUtils2.listOf(2132017907);
            }
            case 18: {
                OsMigrationConfig config = (OsMigrationConfig) input;
                Map map = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                config.getClass();
                return CollectionUtils2.listOf(2132017908);
            }
            case 19: {
                OsMigrationConfig config = (OsMigrationConfig) input;
                Map map = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                config.getClass();
                return CollectionUtils2.listOf(2132018254);
            }
            // Runs for every caseId outside 0 to 19, so any unlisted id also yields this list when
            // the argument is an OsMigrationConfig.
            default: {
                OsMigrationConfig config = (OsMigrationConfig) input;
                Map map = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                config.getClass();
                return CollectionUtils2.listOf(2132017790);
            }
        }
        return result;
    }
}
