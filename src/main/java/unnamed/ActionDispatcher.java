/*
 * Kotlin Function1 that turns one int, kind, into a single event record and returns Unit; caseId
 * picks one of seven bodies. Cases 0 and the default fill a payload on the message held by a
 * RestoreChoicesBuilder. Cases 2 to 5 do the same on a BackupStateReporter. Case 1 instead logs
 * and sends a state-change envelope through an ExportNearbyHandlerImpl. Each record-building case
 * runs in the same order: take a qpn from the inner type's default instance, map kind to a code,
 * write the code with bit 1 of its flag field, then store the built message as payload together
 * with a payloadCase number that tells which type payload holds.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionDispatcher implements Function1 {
    // Selects which of the event records this instance builds.
    private final int caseId;
    /**
     * Input value that each case maps to a code; the accepted range differs by case, as traced at
     * each switch.
     */
    public final int kind;

    @Override
    public final Object invoke(Object arg) {
        Unit unit;
        switch (this.caseId) {
            case 0: {
                RestoreChoicesBuilder builder = (RestoreChoicesBuilder) arg;
                builder.getClass();
                qpn builder7 = ProtoIntPair.defaultInstance.p();
                builder7.getClass();
                // guess: the category is the data-category enum that names PASSWORDS (DataCategory)
                DataCategory category = DataCategory.PASSWORDS;
                // The switch is on kind - 2, so kind 1 gives 1, kind 2 gives 2, kind 3 gives 12,
                // kind 4 gives 4, and kind 13 and 14 give 13 and 14. Kind 12, and any kind outside
                // 1 to 14, falls to the default and throws NoWhenBranchMatchedException before the
                // log is touched.
                int code3 = switch (this.kind - 2) {
                    case -1 -> 1;
                    case 0 -> 2;
                    case 1 -> 12;
                    case 2 -> 4;
                    case 3 -> 5;
                    case 4 -> 6;
                    case 5 -> 7;
                    case 6 -> 8;
                    case 7 -> 9;
                    case 8 -> 10;
                    case 9 -> 11;
                    case 11 -> 13;
                    case 12 -> 14;
                    default -> throw new NoWhenBranchMatchedException();
                };
                builder7.s();
                ProtoIntPair pair = (ProtoIntPair) builder7.b;
                // The code goes through CollectionUtils2.fromIndex before it is stored.
                pair.value = CollectionUtils2.fromIndex(code3);
                pair.flags |= 1;
                qpt pairBuilt = (qpt) builder7.p();
                pairBuilt.getClass();
                qpn msgBuilder = (qpn) builder.builder;
                ProtoIntPair ipair = (ProtoIntPair) pairBuilt;
                msgBuilder.s();
                ProtoEventLog log = (ProtoEventLog) msgBuilder.b;
                ProtoEventLog defaultLog = ProtoEventLog.defaultInstance;
                // payload and payloadCase are written together so the number matches the object.
                // Here 46 marks a ProtoIntPair; cases 2 to 5 use 5, 8, 9 and 10 on the same
                // ProtoEventLog.
                log.payload = ipair;
                log.payloadCase = 46;
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                ExportNearbyHandlerImpl handler = (ExportNearbyHandlerImpl) arg;
                handler.getClass();
                // The log line prints kind through HashUtils.stateToString, which is the same text
                // used later for the payload label.
                LogBuilder logApi = (LogBuilder) ExportNearbyHandlerImpl.logger.c()
                        .l("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl",
                        "sendStateChange", 113, "ExportNearbyHandlerImpl.kt");
                logApi.y("sendStateChange %s", HashUtils.stateToString(this.kind));
                qpn envBuilder = NearbyEnvelope.defaultInstance.p();
                envBuilder.getClass();
                qpn posBuilder = Position.defaultInstance.p();
                posBuilder.getClass();
                // MediaFileUtils fills the Position from kind, and the built Position becomes the
                // envelope payload under payloadCase 1.
                MediaFileUtils.fillPosition(this.kind, posBuilder);
                Position builtPos = MediaFileUtils.buildPosition(posBuilder);
                envBuilder.s();
                NearbyEnvelope env = (NearbyEnvelope) envBuilder.b;
                env.payload = builtPos;
                env.payloadCase = 1;
                // The envelope is built into a WireMessage before the step is logged and the
                // payload is sent. If building throws, neither the logStep call nor the send
                // happens.
                WireMessage bytes = MediaFileUtils.buildBytes(envBuilder);
                handler.sessionStore.logStep(this.kind); // guess: the state change is logged as a step (case 3 maps the states)
                String payload = "StateChange[" + HashUtils.stateToString(this.kind) + "]";
                // The envelope bytes go to handler.device over handler.session together with
                // handler.connected, tagged with a label of the form StateChange[state text].
                ConnectionsClientHelperKt.sendPayloadDefault(handler.session, handler.device, handler.connected, Payload.fromBytes(bytes.l()), payload);
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                BackupStateReporter builder = (BackupStateReporter) arg;
                builder.getClass();
                qpn builder3 = TwoIntMessageF.defaultInstance.p();
                builder3.getClass();
                // kind becomes a ConnectionMedium, and the value from medium.a() is stored in
                // value2 with bit 1. The record lands under payloadCase 5.
                ConnectionMedium medium = EnumConverter.connectionMediumOf(this.kind);
                builder3.s();
                TwoIntMessageF twoIntMsg = (TwoIntMessageF) builder3.b;
                twoIntMsg.value2 = medium.a();
                twoIntMsg.bitField |= 1;
                qpt twoIntPayload = (qpt) builder3.p();
                twoIntPayload.getClass();
                qpn msgBuilder = (qpn) builder.builder;
                TwoIntMessageF twoInt = (TwoIntMessageF) twoIntPayload;
                msgBuilder.s();
                ProtoEventLog log = (ProtoEventLog) msgBuilder.b;
                ProtoEventLog defaultLog = ProtoEventLog.defaultInstance;
                log.payload = twoInt;
                log.payloadCase = 5;
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                BackupStateReporter builder = (BackupStateReporter) arg;
                builder.getClass();
                qpn builder4 = GridRecord.defaultInstance.p();
                builder4.getClass();
                // kind 0 to 16 maps to kind + 3, and every other kind, negatives included, maps to
                // 20. The stored value subtracts 2, so kind 5 gives 8 and then 6, and kind 40
                // gives 20 and then 18. This case never throws on kind.
                int code = switch (this.kind) {
                    case 0 -> 3;
                    case 1 -> 4;
                    case 2 -> 5;
                    case 3 -> 6;
                    case 4 -> 7;
                    case 5 -> 8;
                    case 6 -> 9;
                    case 7 -> 10;
                    case 8 -> 11;
                    case 9 -> 12;
                    case 10 -> 13;
                    case 11 -> 14;
                    case 12 -> 15;
                    case 13 -> 16;
                    case 14 -> 17;
                    case 15 -> 18;
                    case 16 -> 19;
                    default -> 20;
                };
                builder4.s();
                GridRecord gridRec = (GridRecord) builder4.b;
                gridRec.value = code - 2;
                gridRec.bitField |= 1;
                qpt gridPayload = (qpt) builder4.p();
                gridPayload.getClass();
                qpn msgBuilder = (qpn) builder.builder;
                GridRecord grid = (GridRecord) gridPayload;
                msgBuilder.s();
                ProtoEventLog log = (ProtoEventLog) msgBuilder.b;
                ProtoEventLog defaultLog = ProtoEventLog.defaultInstance;
                log.payload = grid;
                log.payloadCase = 8;
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                BackupStateReporter builder = (BackupStateReporter) arg;
                builder.getClass();
                qpn builder5 = Range.defaultInstance.p();
                builder5.getClass();
                // Cases 4 and 5 share one pipeline: kind goes through EnumConverter.toStatusCode
                // and then MigrationDataUtil.mapStatusValue. Only the target differs: Range under
                // payloadCase 9 here, GridPosition2 under payloadCase 10 in case 5.
                int statusVal = EnumConverter.toStatusCode(this.kind);
                builder5.s();
                Range range = (Range) builder5.b;
                range.flags = MigrationDataUtil.mapStatusValue(statusVal);
                range.bitField |= 1;
                qpt rangeBuilt = (qpt) builder5.p();
                rangeBuilt.getClass();
                qpn msgBuilder = (qpn) builder.builder;
                Range rangeVal = (Range) rangeBuilt;
                msgBuilder.s();
                ProtoEventLog log = (ProtoEventLog) msgBuilder.b;
                ProtoEventLog defaultLog = ProtoEventLog.defaultInstance;
                log.payload = rangeVal;
                log.payloadCase = 9;
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                BackupStateReporter builder = (BackupStateReporter) arg;
                builder.getClass();
                qpn builder6 = GridPosition2.defaultInstance.p();
                builder6.getClass();
                int code2 = EnumConverter.toStatusCode(this.kind);
                builder6.s();
                GridPosition2 gridPos = (GridPosition2) builder6.b;
                gridPos.flags = MigrationDataUtil.mapStatusValue(code2);
                gridPos.bitField |= 1;
                qpt posBuilt = (qpt) builder6.p();
                posBuilt.getClass();
                qpn msgBuilder = (qpn) builder.builder;
                GridPosition2 pos = (GridPosition2) posBuilt;
                msgBuilder.s();
                ProtoEventLog log = (ProtoEventLog) msgBuilder.b;
                ProtoEventLog defaultLog = ProtoEventLog.defaultInstance;
                log.payload = pos;
                log.payloadCase = 10;
                unit = Unit.INSTANCE;
                break;
            }
            // Any caseId other than 0 to 5 lands here. This case writes to a Registry, not a
            // ProtoEventLog, so the RestoreChoicesBuilder's message must be a Registry for the
            // cast below.
            default: {
                RestoreChoicesBuilder registryBuilder = (RestoreChoicesBuilder) arg;
                registryBuilder.getClass();
                qpn builder2 = Point.defaultInstance.p();
                builder2.getClass();
                // Only kind 5, 6 and 11 get their own status (3, 4 and 5). Every other kind gets
                // 2, so this case never throws on kind. The status passes through
                // CollectionUtils2.fromCode into the Point's flags.
                int status = switch (this.kind) {
                    case 5 -> 3;
                    case 6 -> 4;
                    case 11 -> 5;
                    default -> 2;
                };
                builder2.s();
                Point msg = (Point) builder2.b;
                msg.flags = CollectionUtils2.fromCode(status);
                msg.bitField |= 1;
                qpt point = (qpt) builder2.p();
                point.getClass();
                qpn msgBuilder = (qpn) registryBuilder.builder;
                Point pt = (Point) point;
                msgBuilder.s();
                Registry reg = (Registry) msgBuilder.b;
                Registry defaultRegistry = Registry.defaultInstance;
                reg.payload = pt;
                // This 8 is a payloadCase on Registry, a different class from the ProtoEventLog
                // that case 3 tags with 8.
                reg.payloadCase = 8;
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }

    /**
     * Arguments come as (kind, caseId), the reverse of the field order, so swapping them selects a
     * different case.
     */
    public ActionDispatcher(int kind, int caseId) {
        this.caseId = caseId;
        this.kind = kind;
    }
}
