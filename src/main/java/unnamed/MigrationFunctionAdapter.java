/*
 * Wraps many one-argument functions in a single FunctionReferenceImpl whose invoke picks a body by
 * caseId and applies it to the stored receiver. The constructors differ only by an unused array
 * parameter, whose type selects the owner class, name and signature reported for the reference.
 * invoke ignores that metadata and dispatches on caseId alone, so caseId and the receiver type
 * must match the body chosen. The bodies build a Calendar message from a cursor row, notify
 * registry observers, handle permissions and imports, wrap callables, look up the flag cache,
 * update runtime properties and handle errors.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;
import com.google.android.gms.location.LocationSettingsResponse;

public final /* synthetic */ class MigrationFunctionAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the body in invoke: values 0 to 10 each have a case, and any other value falls to
     * the error-handler default.
     */
    private final /* synthetic */ int caseId;

    /**
     * Reference metadata matching the observer-notification body of case 1.
     */
    public MigrationFunctionAdapter(Object obj, int i, byte[] bArr) {
        super(1, obj, CalendarRegistry.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0);
        this.caseId = i;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // Each case casts the argument and the receiver to the types it needs, so a wrong pairing
        // fails with ClassCastException; the getClass() calls act as null checks.
        switch (this.caseId) {
            case 0:
                Cursor cursor = ((ReadOnlyCursor) obj).cursor;
                CalendarsExporter calendarsExporter = (CalendarsExporter) this.receiver;
                GoogleClassNameLogger logger = CalendarsExporter.LOG;
                // Each column is read as a nullable string, and each field below is set only when
                // its value is present.
                String stringOrNull = CursorColumns.getStringOrNull(cursor, "_id");
                String stringOrNull2 = CursorColumns.getStringOrNull(cursor, "account_type");
                String stringOrNull3 = CursorColumns.getStringOrNull(cursor, "account_name");
                String stringOrNull4 = CursorColumns.getStringOrNull(cursor, "calendar_displayName");
                qpn builder = Calendar.DEFAULT_INSTANCE.p();
                builder.getClass();
                if (stringOrNull != null) {
                    builder.s();
                    Calendar calendar = (Calendar) builder.b;
                    // bitField0 records which fields are set: 1 for id, 2 for type, 4 for title
                    // and 8 for the nested account.
                    calendar.bitField0 |= 1;
                    calendar.id = stringOrNull;
                }
                if (stringOrNull2 != null) {
                    // Example: account type LOCAL gives the local type, a value starting with com
                    // gives CalDAV, and any other value is unspecified and logged.
                    CalendarType calendarType = StringUtils2.areEqual(stringOrNull2, "LOCAL") ? CalendarType.CALENDAR_TYPE_LOCAL : StringUtils2.startsWith(stringOrNull2, "com", false) ? CalendarType.CALENDAR_TYPE_CAL_DAV : CalendarType.CALENDAR_TYPE_UNSPECIFIED;
                    if (calendarType == CalendarType.CALENDAR_TYPE_UNSPECIFIED) {
                        ((LogBuilder) CalendarsExporter.LOG.e().l("com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarsExporter", "toProtoType", 142, "CalendarsExporter.kt")).y("Unknown account type: %s", stringOrNull2);
                    }
                    builder.s();
                    Calendar calendar2 = (Calendar) builder.b;
                    calendar2.count = calendarType.getNumber();
                    calendar2.bitField0 |= 2;
                    // The type is read back from the stored number, with an unknown number treated
                    // as UNRECOGNIZED, so only the CalDAV branch gets a nested account.
                    CalendarType forNumber = CalendarType.forNumber(((Calendar) builder.b).count);
                    if (forNumber == null) {
                        forNumber = CalendarType.UNRECOGNIZED;
                    }
                    if (forNumber == CalendarType.CALENDAR_TYPE_CAL_DAV) {
                        // The nested record holds the account name as its label, when present, and
                        // the account type wrapped as its value.
                        qpn accountBuilder = NestedRecord2.DEFAULT_INSTANCE.p();
                        accountBuilder.getClass();
                        if (stringOrNull3 != null) {
                            ProtoHelpers.setNestedRecordLabel(stringOrNull3, accountBuilder);
                        }
                        qpn typeBuilder = ValueWrapper.DEFAULT_INSTANCE.p();
                        typeBuilder.getClass();
                        ProtoHelpers.setStringValue(stringOrNull2, typeBuilder);
                        ProtoHelpers.setNestedRecordValue(ProtoHelpers.buildValueWrapper(typeBuilder), accountBuilder);
                        NestedRecord2 account = ProtoHelpers.buildNestedRecord(accountBuilder);
                        builder.s();
                        Calendar calendar3 = (Calendar) builder.b;
                        calendar3.nested = account;
                        calendar3.bitField0 |= 8;
                    }
                }
                if (stringOrNull4 != null) {
                    builder.s();
                    Calendar calendar4 = (Calendar) builder.b;
                    calendar4.bitField0 |= 4;
                    calendar4.title = stringOrNull4;
                }
                // Built after all optional fields, so a row with every column null yields a
                // message with no field bits set.
                qpt message = (qpt) builder.p();
                message.getClass();
                return (Calendar) message;
            case 1:
                ((Set) obj).getClass();
                CalendarRegistry calendarRegistry = (CalendarRegistry) this.receiver;
                ReentrantLock reentrantLock = calendarRegistry.lock;
                reentrantLock.lock();
                Iterable observers;
                try {
                    // Observers are copied to a list under the lock and notified after it is
                    // released, so callbacks run without the lock and changes made during
                    // notification do not affect this pass.
                    observers = CollectionUtils2.toList(calendarRegistry.observers.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator it = observers.iterator();
                while (it.hasNext()) {
                    Element2 observer = (Element2) it.next();
                    // Each observer gets the same set of table ids.
                    observer.notifyByTableIds((Set) obj);
                }
                return Unit.INSTANCE;
            case 2:
                ((LocationSettingsResponse) obj).getClass();
                PermissionsPeer permissionsPeer = (PermissionsPeer) this.receiver;
                ((LogBuilder) PermissionsPeer.LOG.c().l("com/google/android/apps/restore/osmigration/export/PermissionsFragmentPeer", "handleLocationSettingsResponse", 199, "PermissionsFragmentPeer.kt")).v("Location settings are satisfied");
                // After logging, the view model is told to continue from the permission screen;
                // the response itself is only null-checked.
                permissionsPeer.getViewModel().onContinueFromPermissionScreen();
                return Unit.INSTANCE;
            case 3:
                ImportRequest request = (ImportRequest) obj;
                request.getClass();
                // Returns the result of startImport for the request.
                return ((OemImportFlowServiceBase) this.receiver).startImport(request);
            case 4:
                Callable callable = (Callable) obj;
                callable.getClass();
                ErrorPropagator errorPropagator = (ErrorPropagator) this.receiver;
                int i = ErrorPropagator.MODE;
                // Cases 4, 5 and 6 are identical: the callable is wrapped by
                // asErrorPropagatingCallable and the wrapper is returned.
                return errorPropagator.asErrorPropagatingCallable(callable);
            case 5:
                Callable callable2 = (Callable) obj;
                callable2.getClass();
                ErrorPropagator errorPropagator2 = (ErrorPropagator) this.receiver;
                int i2 = ErrorPropagator.MODE;
                return errorPropagator2.asErrorPropagatingCallable(callable2);
            case 6:
                Callable callable3 = (Callable) obj;
                callable3.getClass();
                ErrorPropagator errorPropagator3 = (ErrorPropagator) this.receiver;
                int i3 = ErrorPropagator.MODE;
                return errorPropagator3.asErrorPropagatingCallable(callable3);
            case 7:
                String str = (String) obj;
                str.getClass();
                // Cases 7 and 10 both return the committer that ConfigCommitterFactory creates for
                // the given name.
                return ((ConfigCommitterFactory) this.receiver).create(str);
            case 8:
                FlagSnapshot flagSnapshot = (FlagSnapshot) obj;
                flagSnapshot.getClass();
                FlagFallbackCache flagFallbackCache = (FlagFallbackCache) this.receiver;
                qpn snapshotBuilder = FlagSnapshot.DEFAULT_INSTANCE.p();
                snapshotBuilder.getClass();
                // A snapshot equal to one built from a fresh default builder falls back to the
                // flag cache's asynchronous data; any other snapshot is returned in an already
                // completed future.
                return StringUtils2.areEqual(flagSnapshot, ByteSearch.build(snapshotBuilder)) ? ((FlagCache) flagFallbackCache.flagCache.get()).dataAsync() : ByteSearch.immediateFuture(flagSnapshot);
            case 9:
                List list = (List) obj;
                list.getClass();
                RuntimePropertySetter runtimePropertySetter = (RuntimePropertySetter) this.receiver;
                // Sized to the number of properties, one future per entry.
                Collection arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    PropertyProto propertyProto = (PropertyProto) it2.next();
                    // Each property update runs inside its own trace span, which is attached to
                    // the update future and then closed.
                    TraceSpan span = FlowFactories.beginSpan(327, "Setting runtime properties", TraceCategory.DEFAULT, true);
                    ListenableFuture future;
                    try {
                        PropertyService propertyService = runtimePropertySetter.propertyService;
                        String str2 = propertyProto.packageName;
                        str2.getClass();
                        future = propertyService.updateProperty(str2);
                        span.attach(future);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            IoUtils.closeFinally(span, th);
                        }
                    }
                    IoUtils.closeFinally(span, null);
                    // The update future is transformed by a TaskFunction bound to this setter and
                    // property.
                    arrayList.add(FlowFactories.transform(future, (new TaskFunction(runtimePropertySetter, propertyProto, 9))::invoke, DefaultFallback.INSTANCE));
                }
                // Combines the per-property futures into one future over the whole list.
                return ByteSearch.allAsList(arrayList);
            case 10:
                String str3 = (String) obj;
                str3.getClass();
                return ((ConfigCommitterFactory) this.receiver).create(str3);
            default:
                // Any caseId outside 0 to 10 lands here and hands the throwable to the
                // ErrorHandler receiver.
                Throwable throwable = (Throwable) obj;
                ((ErrorHandler) this.receiver).invoke(throwable);
                return Unit.INSTANCE;
        }
    }

    public MigrationFunctionAdapter(Object obj, int i) {
        // Reference metadata matching the calendar-row body of case 0.
        super(1, obj, CalendarsExporter.class, "queryCalendarData", "queryCalendarData-JfnmSAo(Landroid/database/Cursor;)Lcom/google/protos/os_migration_data_types/v1/Calendar;", 0);
        this.caseId = i;
    }

    public MigrationFunctionAdapter(Object obj, int i, char[] cArr) {
        // Reference metadata matching the location-settings body of case 2.
        super(1, obj, PermissionsPeer.class, "handleLocationSettingsResponse", "handleLocationSettingsResponse(Lcom/google/android/gms/location/LocationSettingsResponse;)V", 0);
        this.caseId = i;
    }

    public MigrationFunctionAdapter(Object obj, int i, short[] sArr) {
        // Reference metadata naming startDataMigration, paired with case 3.
        super(1, obj, OemImportFlowServiceBase.class, "startDataMigration", "startDataMigration(Lcom/google/android/libraries/restore/osmigration/oemimportflow/proto/StartDataMigrationRequest;)Lkotlinx/coroutines/flow/Flow;", 0);
        this.caseId = i;
    }

    public MigrationFunctionAdapter(Object obj, int i, float[] fArr) {
        // Reference metadata matching the callable-wrapping bodies of cases 4 to 6.
        super(1, obj, ErrorPropagator.class, "asErrorPropagatingCallable", "asErrorPropagatingCallable(Ljava/util/concurrent/Callable;)Ljava/util/concurrent/Callable;", 0);
        this.caseId = i;
    }

    public MigrationFunctionAdapter(Object obj, int i, byte[][] bArr) {
        // Reference metadata matching the committer bodies of cases 7 and 10.
        super(1, obj, ConfigCommitterFactory.class, "create", "create(Ljava/lang/String;)Lcom/google/apps/tiktok/experiments/phenotype/DeviceConfigurationCommitter;", 0);
        this.caseId = i;
    }

    public MigrationFunctionAdapter(Object obj, int i, char[][] cArr) {
        // Reference metadata matching the fallback-cache body of case 8.
        super(1, obj, FlagFallbackCache.class, "getFromFallbackCacheOrImmediate", "getFromFallbackCacheOrImmediate(Lcom/google/apps/tiktok/experiments/FlagSnapshot;)Lcom/google/common/util/concurrent/ListenableFuture;", 0);
        this.caseId = i;
    }

    public MigrationFunctionAdapter(Object obj, int i, short[][] sArr) {
        // Reference metadata matching the runtime-property body of case 9.
        super(1, obj, RuntimePropertySetter.class, "setRuntimePropertiesAndUpdateConfigs", "setRuntimePropertiesAndUpdateConfigs(Ljava/util/List;)Lcom/google/common/util/concurrent/ListenableFuture;", 0);
        this.caseId = i;
    }

    public MigrationFunctionAdapter(Object obj, int i, boolean[][] zArr) {
        // Reference metadata matching the error-handler default case.
        super(1, obj, ErrorHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
        this.caseId = i;
    }
}
