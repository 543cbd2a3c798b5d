/*
 * Serves as a coroutine body for one of two jobs, picked by the variant number, and neither path
 * suspends. Variant 0 inserts ContentValues at a Uri through the delegate gateway's client and
 * returns the new row's Uri. Variant 1 is applied to a DeferredLoggingState and returns an updated
 * copy. The copy has its logging count raised by one and the importer stats for the stored
 * importer type updated with one more failure of the stored reason. The receiver field holds the
 * scope or state given to create.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ContentValues;
import android.net.Uri;

import java.util.Iterator;

public final class InsertCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object receiver;
    private final int variant;
    final Object managerOrUri;
    final Object typeOrValues;
    final Object valueOrGateway;

    public InsertCoroutine2(BackupConsentManager backupConsentManager, ImporterType importerType, FailureReasonMessage anyValueMessageQ, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.managerOrUri = backupConsentManager;
        this.typeOrValues = importerType;
        this.valueOrGateway = anyValueMessageQ;
    }

    public InsertCoroutine2(Continuation continuation, ContentGateway contentGateway, Uri uri, ContentValues contentValues, int i) {
        super(2, continuation);
        this.variant = i;
        this.valueOrGateway = contentGateway;
        this.managerOrUri = uri;
        this.typeOrValues = contentValues;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.variant != 0) {
            Continuation continuation = create((DeferredLoggingState) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            return ((InsertCoroutine2) continuation).invokeSuspend(unit);
        }
        Continuation continuation2 = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        return ((InsertCoroutine2) continuation2).invokeSuspend(unit2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.variant != 0) {
            CollectionUtils2.throwOnFailure(obj);
            DeferredLoggingState deferredLoggingState = (DeferredLoggingState) this.receiver;
            // toBuilder works on a copy, so the incoming state is left untouched and the updated
            // state is the return value.
            MessageBuilder stateBuilder = deferredLoggingState.toBuilder();
            stateBuilder.getClass();
            MigrationDataUtil.setLoggingStateCount(MigrationDataUtil.getLoggingStateCount(stateBuilder) + 1, stateBuilder);
            // Importer stats are taken through BackupConsentManager.normalizeForMode for the
            // stored importer type, and their total failure count rises by one on every call.
            qpn importerBuilder = BackupConsentManager.normalizeForMode(deferredLoggingState, (ImporterType) this.typeOrValues).toBuilder();
            importerBuilder.getClass();
            CustomD2DProtos.setFailureCount(CustomD2DProtos.getFailureCount(importerBuilder) + 1, importerBuilder);
            int i = -1;
            // Finds the first failure entry whose reason equals the stored reason. A stored null
            // reason is compared as the default instance. i stays -1 when nothing matches.
            Iterator it = CustomD2DProtos.getFailures(importerBuilder).iterator();
            int i2 = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                FailureReasonMessage anyValueMessageQ = ((FailureEntry) it.next()).reason;
                if (anyValueMessageQ == null) {
                    anyValueMessageQ = FailureReasonMessage.DEFAULT_INSTANCE;
                }
                if (StringUtils2.areEqual(anyValueMessageQ, this.valueOrGateway)) {
                    i = i2;
                    break;
                }
                i2++;
            }
            // Example: with entries [A count 2, B count 1] and reason B, index 1 matches and B's
            // count becomes 2. With reason C, no entry matches and a new entry C with count 1 is
            // added after B.
            if (i != -1) {
                CustomD2DProtos.getFailures(importerBuilder);
                qpn entryBuilder = ((FailureEntry) CustomD2DProtos.getFailures(importerBuilder).get(i)).toBuilder();
                entryBuilder.getClass();
                CustomD2DProtos.setFailureEntryCount(CustomD2DProtos.getFailureEntryCount(entryBuilder) + 1, entryBuilder);
                importerBuilder.A(i, CustomD2DProtos.buildFailureEntry(entryBuilder));
            } else {
                CustomD2DProtos.getFailures(importerBuilder);
                qpn entryBuilder = FailureEntry.DEFAULT_INSTANCE.createBuilder();
                entryBuilder.getClass();
                CustomD2DProtos.setFailureReason((FailureReasonMessage) this.valueOrGateway, entryBuilder);
                CustomD2DProtos.setFailureEntryCount(1, entryBuilder);
                CustomD2DProtos.addFailure(CustomD2DProtos.buildFailureEntry(entryBuilder), importerBuilder);
            }
            // The rebuilt stats replace those in the state builder before the new state is built.
            MigrationDataUtil.setLoggingStateStats(CustomD2DProtos.buildStats(importerBuilder), stateBuilder);
            return MigrationDataUtil.buildLoggingState(stateBuilder);
        }
        CollectionUtils2.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        // The delegate must be a ContentGateway. The insert runs on the client it provides for
        // this Uri, and the result is cast to the inserted row's Uri, which the provider may leave
        // null.
        return (Uri) ((ContentGateway) ((ContentGateway) this.valueOrGateway).delegate).withClient((Uri) this.managerOrUri, new ClientOperation((Uri) this.managerOrUri, (ContentValues) this.typeOrValues, 0));
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        if (this.variant != 0) {
            InsertCoroutine2 insertCoroutine2 = new InsertCoroutine2((BackupConsentManager) this.managerOrUri, (ImporterType) this.typeOrValues, (FailureReasonMessage) this.valueOrGateway, continuation, 1);
            insertCoroutine2.receiver = obj;
            return insertCoroutine2;
        }
        InsertCoroutine2 insertCoroutine22 = new InsertCoroutine2(continuation, (ContentGateway) this.valueOrGateway, (Uri) this.managerOrUri, (ContentValues) this.typeOrValues, 0);
        insertCoroutine22.receiver = obj;
        return insertCoroutine22;
    }
}
