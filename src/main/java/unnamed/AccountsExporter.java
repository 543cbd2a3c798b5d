/*
 * Exports the accounts list as batches of ListRecord protos in a single pass. onProgress must
 * store a non-null maxBatchSize, and optionally an offset, before exportNext is called. exportNext
 * then skips offset accounts and turns each remaining one into a NestedRecord2 holding its name
 * and type. It splits those records into chunks of maxBatchSize, wraps each chunk in a ListRecord,
 * and returns the list after passing it through OsMigrationUtils.wrapWithLastFlag. The exported
 * flag makes later exportNext calls return an empty list until onComplete clears the flag together
 * with the offset and batch size.
 */
package unnamed;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.accounts.Account;
import android.accounts.AccountManager;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AccountsExporter implements ExportStep, ProgressListener2 {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/accounts/exporter/AccountsExporter");
    public static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/restore/osmigration/data/accounts/exporter/AccountsExporter");
    /**
     * Number of leading accounts that exportNext skips. onProgress sets it only when given a
     * non-null value, and onComplete puts it back to 0.
     */
    private int offset;
    /**
     * Chunk size used by exportNext. Null means the exporter is not configured, and then
     * exportNext logs a warning and returns an empty list.
     */
    private Integer maxBatchSize;
    public final AccountManager accountManager;
    private final CoroutineContext coroutineContext;
    /**
     * Set once a batch list has been returned, so repeated exportNext calls return an empty list.
     * Only onComplete clears it.
     */
    private final AtomicBoolean exported;
    /**
     * Accounts to export. It starts as the empty list, so an export run before it is replaced
     * produces no account records.
     */
    public List accounts;
    /**
     * Cursor handed out by getCursor: a ByteProtoItem around a ListRecord whose target is
     * OsMigrationUtils.folderMessageDefault, built once in the constructor.
     */
    private final ByteProtoItem exportState;

    public AccountsExporter(AccountManager accountManager, CoroutineContext coroutineContext) {
        // getClass() serves as a null check, so a null coroutine context fails here with
        // NullPointerException.
        coroutineContext.getClass();
        this.accountManager = accountManager;
        this.coroutineContext = coroutineContext;
        this.exported = new AtomicBoolean(false);
        this.accounts = EmptyList.INSTANCE;
        qpn builder = ListRecord.DEFAULT_INSTANCE.createBuilder();
        builder.getClass();
        ProtoHelpers.setListRecordTarget(OsMigrationUtils.folderMessageDefault, builder);
        ListRecord folderRecord = ProtoHelpers.buildListRecord(builder);
        this.exportState = new ByteProtoItem(folderRecord, false);
    }

    /**
     * Builds a NestedRecord2 whose label is the account name and whose value is a ValueWrapper
     * holding the account type as a string. The getClass calls make a null name or type throw
     * NullPointerException.
     */
    public static final NestedRecord2 toAccountProto(Account account) {
        qpn builder = NestedRecord2.DEFAULT_INSTANCE.createBuilder();
        builder.getClass();
        String name = account.name;
        name.getClass();
        ProtoHelpers.setNestedRecordLabel(name, builder);
        qpn valueBuilder = ValueWrapper.DEFAULT_INSTANCE.createBuilder();
        valueBuilder.getClass();
        String type = account.type;
        type.getClass();
        ProtoHelpers.setStringValue(type, valueBuilder);
        ProtoHelpers.setNestedRecordValue(ProtoHelpers.buildValueWrapper(valueBuilder), builder);
        return ProtoHelpers.buildNestedRecord(builder);
    }

    @Override
    public final ExportCursor getCursor() {
        return exportState;
    }

    /**
     * Reports SUPPORTED straight away without suspending, whatever the state of the exporter.
     */
    @Override
    public final Object checkCapability(Continuation continuation) {
        return new MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore");
    }

    @Override
    public final Object exportItemsDone(OsMigrationStatus status, Continuation continuation) {
        ((LogBuilder) LOGGER.atInfo()
                .withLogSite("com/google/android/apps/restore/osmigration/data/accounts/exporter/AccountsExporter",
                "exportItemsDone", 92, "AccountsExporter.kt"))
                .log("Accounts exporting is done with status: %s", status.name());
        return Unit.INSTANCE;
    }

    @Override
    public final Object exportNext(Continuation continuation) {
        // The exported check runs before the batch-size check. Once a list has been returned,
        // every later call gets an empty list until onComplete resets the flag, even after a new
        // onProgress.
        AtomicBoolean exported = this.exported;
        if (exported.get()) {
            ((LogBuilder) LOGGER.atInfo()
                    .withLogSite("com/google/android/apps/restore/osmigration/data/accounts/exporter/AccountsExporter",
                    "exportNext", 58, "AccountsExporter.kt")).log("Accounts already exported");
            return EmptyList.INSTANCE;
        }
        Integer batchSize = this.maxBatchSize;
        Logger2 logger = LOGGER;
        if (batchSize == null) {
            ((LogBuilder) logger.atWarning()
                    .withLogSite("com/google/android/apps/restore/osmigration/data/accounts/exporter/AccountsExporter",
                    "exportNext", 66, "AccountsExporter.kt"))
                    .log("configure() must be called with a non-null maxBatchSize before exportNext()");
            return EmptyList.INSTANCE;
        }
        ((LogBuilder) logger.atInfo()
                .withLogSite("com/google/android/apps/restore/osmigration/data/accounts/exporter/AccountsExporter", "exportNext",
                70, "AccountsExporter.kt")).log("Returning next accounts batches");
        // Takes the accounts that follow the first offset ones. For example, with 5 accounts and
        // offset 2, only the last 3 are converted.
        Iterable pending = CollectionUtils2.drop(this.accounts, offset);
        // Sizes the list to the remaining count, or to 10 when the iterable does not expose its
        // size.
        Collection accountRecords = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(pending, 10));
        for (Account account : (Iterable<Account>) pending) {
            accountRecords.add(toAccountProto(account));
        }
        // Splits the records into lists of at most batchSize. For example, 5 records with
        // batchSize 2 become batches of 2, 2 and 1, which gives three ListRecords.
        Iterable batches = CollectionUtils2.chunked(accountRecords, batchSize);
        ArrayList folders = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(batches, 10));
        for (List batch : (Iterable<List>) batches) {
            qpn builder = ListRecord.DEFAULT_INSTANCE.createBuilder();
            builder.getClass();
            new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((ListRecord) builder.instance).values)));
            batch.getClass();
            // copyOnWrite runs before builder.instance is touched. The values list is swapped for
            // a mutable copy when it is not modifiable, so the batch is added to a list that this
            // builder owns.
            builder.copyOnWrite();
            ListRecord record = (ListRecord) builder.instance;
            ProtoList values = record.values;
            if (!values.isModifiable()) {
                record.values = ProtoMessage2.mutableCopy(values);
            }
            ListAppender.addAll(batch, record.values);
            folders.add(ProtoHelpers.buildListRecord(builder));
        }
        List exportedFolders = OsMigrationUtils.wrapWithLastFlag(folders);
        ((LogBuilder) logger.atInfo()
                .withLogSite("com/google/android/apps/restore/osmigration/data/accounts/exporter/AccountsExporter", "exportNext",
                79, "AccountsExporter.kt")).log("Exporting accounts completed");
        // The flag is set only after the whole list has been built, so an exception thrown earlier
        // leaves exportNext able to run again.
        exported.set(true);
        return exportedFolders;
    }

    /**
     * Runs a SuspendTask2 built with this exporter on the injected coroutine context through
     * withContext. The caller stays suspended until the task finishes.
     */
    @Override
    public final Object index(Continuation continuation) {
        SuspendTask2 task = new SuspendTask2(this, null, 11);
        return BuildersKt.withContext(this.coroutineContext, task, continuation);
    }

    /**
     * Configures the next export. A null newOffset keeps the current offset, but newMaxBatchSize
     * is always stored, so passing null unconfigures the exporter and exportNext then returns an
     * empty list.
     */
    @Override
    public final void onProgress(Integer newOffset, Integer newMaxBatchSize) {
        ((LogBuilder) LOGGER.atInfo()
                .withLogSite("com/google/android/apps/restore/osmigration/data/accounts/exporter/AccountsExporter", "configure",
                50, "AccountsExporter.kt")).log("AccountsExporter configure offset: %s, maxBatchSize: %s", newOffset, newMaxBatchSize);
        if (newOffset != null) {
            offset = newOffset;
        }
        this.maxBatchSize = newMaxBatchSize;
    }

    /**
     * Resets the exporter for another run by clearing exported, setting offset to 0 and clearing
     * the batch size. onProgress must be called again before the next export.
     */
    @Override
    public final void onComplete() {
        this.exported.set(false);
        offset = 0;
        maxBatchSize = null;
    }
}
