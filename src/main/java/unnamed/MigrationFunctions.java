/*
 * Groups unrelated single-argument functions behind one Function1: file checks, a restore-summary
 * update, hex formatting, URL matching, size tests, quoting, session and choice tests, summary
 * mapping and a log call. invoke casts its argument to the type the chosen case expects, so a
 * mismatched argument throws ClassCastException.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

/**
 * Small single-argument functions; the case id chosen at construction selects which one runs.
 */
public final class MigrationFunctions implements Function1 {
    private final int caseId;

    public MigrationFunctions(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object variable) {
        switch (this.caseId) {
            case 0: {
                File file = (File) variable;
                // getClass throws NullPointerException for a null file before isFile is asked.
                file.getClass();
                return file.isFile();
            }
            case 1: {
                RestoreSummary summary = (RestoreSummary) variable;
                Logger3 logger = CloudRestoreFlowActivity.logger;
                MessageBuilder builder = summary.toBuilder();
                RestoreStatus status = RestoreStatus.RESTORE_STATUS_STARTED;
                // copyOnWrite is called before the field is written through builder.instance;
                // build then returns a summary whose endCount holds the started status number.
                builder.copyOnWrite();
                RestoreSummary restoreSummary = (RestoreSummary) builder.instance;
                restoreSummary.endCount = status.getNumber();

                return (RestoreSummary) builder.build();
            }
            case 2: {
                FileEntry fileItem = (FileEntry) variable;
                fileItem.getClass();
                return StringUtils2.withSeparator(fileItem.path, "/");
            }
            case 3: {
                File file = (File) variable;
                file.getClass();
                // When the restore-flow feature check is off every file passes, directories
                // included; when on, only regular files pass.
                return (RestoreFlowFeatures.isRestoreFlowKEnabled()) ? file.isFile()
                        : Boolean.valueOf(true);
            }
            case 4: {
                byte b = ((Byte) variable).byteValue();
                Object[] arrayOfObject = new Object[1];
                arrayOfObject[0] = Byte.valueOf(b);

                // Formats the byte as two uppercase hex digits; Formatter treats a negative Byte
                // as unsigned, so 10 gives "0A" and -1 gives "FF".
                Object hex = String.format("%02X", Arrays.copyOf(arrayOfObject, 1));
                hex.getClass();
                return hex;
            }
            case 5: {
                String message = (String) variable;
                Regex pattern = AndroidMessagesRestorer.urlPattern;

                message.getClass();

                // Searches from index 0 and returns the first match of the URL pattern, or null
                // when Regex.find finds none.
                return AndroidMessagesRestorer.urlPattern.find(message, 0);
            }
            case 6: {
                MatchResult match = (MatchResult) variable;
                Regex pattern = AndroidMessagesRestorer.urlPattern;

                match.getClass();

                // Returns capture group 1 of the match; group 0 would be the whole matched text.
                return (String) match.getGroupValues().get(1);
            }
            case 7: {
                Map.Entry entry = (Map.Entry) variable;

                entry.getClass();

                // True only when the entry's PathEntry value has a positive size; case 8 has the
                // same body.
                return Boolean.valueOf(((PathEntry) entry.getValue()).size > 0L);
            }
            case 8: {
                Map.Entry entry = (Map.Entry) variable;

                entry.getClass();

                return Boolean.valueOf(((PathEntry) entry.getValue()).size > 0L);
            }
            case 9: {
                String path = (String) variable;

                path.getClass();

                // Wraps the path in single quotes, so a/b becomes 'a/b'; case 10 has the same
                // body.
                return "'" + path + "'";
            }
            case 10: {
                String path = (String) variable;

                path.getClass();

                return "'" + path + "'";
            }
            case 11: {
                RestoreSessionProto proto = (RestoreSessionProto) variable;
                proto.getClass();
                // Tests bit value 2 of id_: id_ 3 or 6 gives true, id_ 1 or 4 gives false.
                if ((proto.id_ & 2) != 0) {
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            }
            case 12: {
                RestoreSessionProto proto = (RestoreSessionProto) variable;

                proto.getClass();

                return proto.timestamp_;
            }
            case 13: {
                RestoreChoice choice = (RestoreChoice) variable;

                choice.getClass();

                // True only for a choice in the messages category that is also expanded.
                return Boolean.valueOf((choice.type.equals(MigrationCategory2.ANDROID_MESSAGES)
                        && choice.isExpanded));
            }
            // Cases 14, 17 and the default, which takes any unlisted id, map a summary to its key;
            // 15, 16 and 19 map it to its value.
            case 14:
                return RestoreSummaryMappers.summaryKey((RestoreSummary) variable);
            case 15:
                return RestoreSummaryMappers.summaryValue((RestoreSummary) variable);
            case 16:
                return RestoreSummaryMappers.summaryValue((RestoreSummary) variable);
            case 17:
                return RestoreSummaryMappers.summaryKey((RestoreSummary) variable);
            case 18: {
                // The Void argument is ignored; this case only logs a success message at info
                // level and returns Unit.
                Void unused = (Void) variable;
                ((LogBuilder) WalletDataFlavorHandler.logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/WalletDataFlavorHandler",
                                "setActiveWalletAccount$<anonymous>", 186, "WalletDataFlavorHandler.kt"))
                        .log("Successfully set wallet account");
                return Unit.INSTANCE;
            }
            case 19:
                return RestoreSummaryMappers.summaryValue((RestoreSummary) variable);
            default:
                return RestoreSummaryMappers.summaryKey((RestoreSummary) variable);
        }
    }
}
