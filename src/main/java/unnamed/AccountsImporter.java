/*
 * Handles account data during import. prepare reports SUPPORTED or UNSUPPORTED from the
 * forcedSuccess flag. importProtoData parses each ListRecord payload and adds its value count to
 * the ImporterCounter, unless the counter says the target endpoint is not ready for accounts.
 * finish and getState read a snapshot of that counter.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Counts the received account records as successes and reports the count. Records are not
 * otherwise applied here.
 */
// guess: the proto-data importer interface is ProtoImporter (ImportListener's prepare/finish/reportProgress/getState)
public final class AccountsImporter implements ProtoImporter {
    private static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/restore/osmigration/data/accounts/importer/AccountsImporter");
    /**
     * Decides only which capability prepare returns. importProtoData counts records whatever this
     * is set to.
     */
    private final boolean forcedSuccess;
    /**
     * Tally read by finish and getState. In this class only importProtoData adds to it.
     */
    private final ImporterCounter importStats;

    public AccountsImporter(boolean forcedSuccess) {
        this.forcedSuccess = forcedSuccess;
        this.importStats = new ImporterCounter();
    }

    @Override
    public final Object prepare(Continuation continuation) {
        return forcedSuccess ? new MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")
                : new MigrationCapability(SupportState.UNSUPPORTED, "com.google.android.apps.restore");
    }

    /**
     * Returns the same snapshot that it logs, so the logged successCount matches the result the
     * caller receives.
     */
    @Override
    public final Object finish(CompletionStatus status, Continuation continuation) {
        ImportResult2 result = importStats.snapshot();
        LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo()
                .withLogSite("com/google/android/apps/restore/osmigration/data/accounts/importer/AccountsImporter", "importDone", 52, "AccountsImporter.kt");
        int successCount = result.successCount;
        logBuilder.log("Accounts import done with status: %s, successCount: %d", status.name(), successCount);
        return result;
    }

    @Override
    public final Object importProtoData(ByteContent content, Function1 callback, Continuation continuation) {
        ((LogBuilder) LOGGER.atInfo()
                .withLogSite("com/google/android/apps/restore/osmigration/data/accounts/importer/AccountsImporter", "importProtoData", 33, "AccountsImporter.kt"))
                .log("Importing accounts proto data (forced success)");
        // A parse failure is not caught here, so it propagates to the caller.
        ListRecord listRecord = ProtoMessage2.parseFrom(ListRecord.DEFAULT_INSTANCE, content.bytes);
        listRecord.getClass();
        Dimensions2 dimensions = listRecord.target;
        // A record without a target is checked against the default Dimensions2 instead of null.
        if (dimensions == null) {
            dimensions = Dimensions2.DEFAULT_INSTANCE;
        }
        ImporterCounter counter = importStats;
        dimensions.getClass();
        Unit result;
        // When checkEndpointNotReady returns true, the batch is skipped: nothing is counted and
        // the callback is not invoked.
        if (counter.checkEndpointNotReady(dimensions, ResourceType.RESOURCE_TYPE_ACCOUNTS)) {
            result = Unit.INSTANCE;
        } else {
            // Each value in the record counts as one success. For example, a record with 4 values
            // adds 4 to the counter and passes 4 to the callback.
            int size = listRecord.values.size();
            counter.addSuccess(size);
            callback.invoke(new Integer(size));
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Ignores the count and returns Unit.
     */
    @Override
    public final Object reportProgress(int count) {
        return Unit.INSTANCE;
    }

    /**
     * Exposes the current success count as a boxed Integer taken from a fresh snapshot.
     */
    @Override
    public final Object getState() {
        int successCount = importStats.snapshot().successCount;
        return new Integer(successCount);
    }
}
