/*
 * Acts as one of two callbacks, picked by the variant number. With variant 0 (the gateway
 * constructor), it takes a CancellationSignal, runs a selection query on the delegate gateway,
 * maps the rows with the stored function and closes the cursor. With any other variant (the
 * migration constructor), it takes a BackupStateReporter and fills a MigrationEventProto. The
 * event gets the name, a status code, an optional mapped error code, optional durations and a
 * count, and is stored as the payload of the reporter's event builder. The seven Object fields
 * change meaning with the constructor used.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import java.time.Duration;

public final class CursorQueryMapper implements Function1 {
    private final int variant;
    public final Object nameOrSelectionArgs;
    public final Object statusOrUri;
    public final Object errorCodeOrMapper;
    public final Object durationOrGateway;
    public final Object secondDurationOrSelection;
    public final Object thirdDurationOrSortOrder;
    public final Object countOrProjection;

    public CursorQueryMapper(String str, OsMigrationStatus osMigrationStatus, Integer num, Duration duration, Duration duration2, Duration duration3, Integer num2, int i) {
        this.variant = i;
        this.nameOrSelectionArgs = str;
        this.statusOrUri = osMigrationStatus;
        this.errorCodeOrMapper = num;
        this.durationOrGateway = duration;
        this.secondDurationOrSelection = duration2;
        this.thirdDurationOrSortOrder = duration3;
        this.countOrProjection = num2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        if (this.variant != 0) {
            BackupStateReporter backupStateReporter = (BackupStateReporter) obj;
            backupStateReporter.getClass();
            // Each write to the builder's instance is preceded by copyOnWrite, and each field set
            // also sets its presence bit in bitField0. Name uses 1, status 2, error code 4, the
            // third duration 8, count 16, the first duration 32 and the second duration 64.
            MessageBuilder myBuilder = MigrationEventProto.DEFAULT_INSTANCE.createBuilder();
            myBuilder.getClass();
            myBuilder.copyOnWrite();
            MigrationEventProto event = (MigrationEventProto) myBuilder.instance;
            event.bitField0 |= 1;
            event.name = (String) this.nameOrSelectionArgs;
            CredentialType credentialType = CredentialType.PASSWORDS;
            int i;
            // Status ordinals 0 to 3 map to 3 to 6, for example ordinal 2 becomes 5. Any ordinal
            // past 3 throws UnexpectedBranchException.
            switch (((OsMigrationStatus) this.statusOrUri).ordinal()) {
                case 0:
                    i = 3;
                    break;
                case 1:
                    i = 4;
                    break;
                case 2:
                    i = 5;
                    break;
                case 3:
                    i = 6;
                    break;
                default:
                    throw new UnexpectedBranchException();
            }
            int i2 = i;
            Integer num = (Integer) this.errorCodeOrMapper;
            myBuilder.copyOnWrite();
            MigrationEventProto event2 = (MigrationEventProto) myBuilder.instance;
            event2.status = CollectionUtils2.enumNumber(i2);
            event2.bitField0 |= 2;
            // Each optional input is written only when non-null, so its presence bit stays clear
            // otherwise.
            if (num != null) {
                int intValue = num.intValue();
                // Maps the reported error code onto the logged error value
                int i3 = intValue != -2003 ? intValue != -2002 ? intValue != -2001 ? intValue == -1005 ? 10 : intValue == -1000 ? 7 : intValue == -1002 ? 8 : intValue == -1003 ? 9 : intValue == -1 ? 11 : intValue != 0 ? 12 : 3 : 4 : 5 : 6;
                myBuilder.copyOnWrite();
                MigrationEventProto event3 = (MigrationEventProto) myBuilder.instance;
                // The stored value is the mapped number minus 2. For example, -1000 maps to 7 and
                // is stored as 5, -2003 maps to 6 and is stored as 4, 0 maps to 3 and is stored as
                // 1, and any unlisted code maps to 12 and is stored as 10.
                event3.errorCode = i3 - 2;
                event3.bitField0 |= 4;
            }
            Duration duration = (Duration) this.durationOrGateway;
            if (duration != null) {
                // Durations are stored as whole milliseconds, with any sub-millisecond part
                // dropped by toMillis.
                long millis = duration.toMillis();
                myBuilder.copyOnWrite();
                MigrationEventProto event4 = (MigrationEventProto) myBuilder.instance;
                event4.bitField0 |= 32;
                event4.durationMillis = millis;
            }
            Duration duration2 = (Duration) this.secondDurationOrSelection;
            if (duration2 != null) {
                long millis2 = duration2.toMillis();
                myBuilder.copyOnWrite();
                MigrationEventProto event5 = (MigrationEventProto) myBuilder.instance;
                event5.bitField0 |= 64;
                event5.secondDurationMillis = millis2;
            }
            Duration duration3 = (Duration) this.thirdDurationOrSortOrder;
            if (duration3 != null) {
                long millis3 = duration3.toMillis();
                myBuilder.copyOnWrite();
                MigrationEventProto event6 = (MigrationEventProto) myBuilder.instance;
                event6.bitField0 |= 8;
                event6.thirdDurationMillis = millis3;
            }
            Number num2 = (Number) this.countOrProjection;
            if (num2 != null) {
                int intValue2 = num2.intValue();
                myBuilder.copyOnWrite();
                MigrationEventProto event7 = (MigrationEventProto) myBuilder.instance;
                event7.bitField0 |= 16;
                event7.count = intValue2;
            }
            ProtoMessage2 message = (ProtoMessage2) myBuilder.build();
            message.getClass();
            // The reporter's eventBuilder field is cast to MessageBuilder, so the finished event
            // is written into the reporter's shared log builder, not returned. The callback itself
            // returns Unit.
            MessageBuilder eventBuilder = (MessageBuilder) backupStateReporter.eventBuilder;
            eventBuilder.copyOnWrite();
            ProtoEventLog protoEventLog = (ProtoEventLog) eventBuilder.instance;
            ProtoEventLog protoEventLog2 = ProtoEventLog.DEFAULT_INSTANCE;
            protoEventLog.payload = (MigrationEventProto) message;
            protoEventLog.flags = 59;
            result = Unit.INSTANCE;
        } else {
            // A null signal fails here through getClass before any query is made.
            CancellationSignal cancellationSignal = (CancellationSignal) obj;
            cancellationSignal.getClass();
            // The fields are read under their migration names: nameOrSelectionArgs holds the
            // selection arguments, countOrProjection the projection and thirdDurationOrSortOrder
            // the sort order.
            Cursor query = ((ContentGateway) ((ContentGateway) this.durationOrGateway).delegate).querySelection((Uri) this.statusOrUri, (String[]) this.countOrProjection, (String) this.secondDurationOrSelection, (String[]) this.nameOrSelectionArgs, (String) this.thirdDurationOrSortOrder, cancellationSignal);
            // On failure the cursor goes to IoUtils.closeFinally with the error, which is
            // rethrown. On success it is passed with null after the rows are read.
            try {
                result = ProtoHelpers.readRows(query, (Function1) this.errorCodeOrMapper);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    IoUtils.closeFinally(query, th);
                }
            }
            IoUtils.closeFinally(query, null);
        }
        return result;
    }

    public CursorQueryMapper(ContentGateway contentGateway, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, Function1 mapper, int i) {
        this.variant = i;
        this.durationOrGateway = contentGateway;
        this.statusOrUri = uri;
        this.countOrProjection = projection;
        this.secondDurationOrSelection = selection;
        this.nameOrSelectionArgs = selectionArgs;
        this.thirdDurationOrSortOrder = sortOrder;
        this.errorCodeOrMapper = mapper;
    }
}
