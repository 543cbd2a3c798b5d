/*
 * Kotlin Function1 that records an export state and returns Unit. It builds an ExportStateMessage
 * from the stored medium kind, progress, device id, elapsed time, total size and optional limit.
 * It then wraps that message in an ItemRecord given code 3 and kind 4 through MigrationDataUtil,
 * and adds the built ItemRecord to the RestoreChoicesBuilder it is invoked on.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ExportStateRecord implements Function1 {
    /**
     * May be null; only a non-null limit is written into the message.
     */
    public final Long limit;
    public final double progress;
    public final int kind;
    public final long deviceId;
    public final long elapsedTime;
    public final long totalSize;

    @Override
    public final Object invoke(Object receiver) {
        RestoreChoicesBuilder builder = (RestoreChoicesBuilder) receiver;
        builder.getClass();
        qpn itemBuilder = ItemRecord.defaultInstance.p();
        itemBuilder.getClass();
        MigrationDataUtil.setItemRecordCode(3, itemBuilder);
        MigrationDataUtil.setItemRecordKind(4, itemBuilder);
        qpn msgBuilder = ExportStateMessage.defaultInstance.p();
        msgBuilder.getClass();
        ConnectionMedium medium = EnumConverter.connectionMediumOf(this.kind);
        msgBuilder.s();
        ExportStateMessage stateMsg = (ExportStateMessage) msgBuilder.b;
        stateMsg.transferFormat = medium.a();
        // Each field write sets its own bit in bitField: 1, 2, 4, 8, 16 and 32 in field order.
        // Each write is preceded by msgBuilder.s() and a fresh read of msgBuilder.b; new fields
        // should follow the same pattern.
        stateMsg.bitField |= 1;
        msgBuilder.s();
        ExportStateMessage stateMsg2 = (ExportStateMessage) msgBuilder.b;
        stateMsg2.bitField |= 2;
        stateMsg2.progress = this.progress;
        msgBuilder.s();
        ExportStateMessage stateMsg3 = (ExportStateMessage) msgBuilder.b;
        stateMsg3.bitField |= 4;
        stateMsg3.deviceId = this.deviceId;
        msgBuilder.s();
        ExportStateMessage stateMsg4 = (ExportStateMessage) msgBuilder.b;
        stateMsg4.bitField |= 8;
        stateMsg4.elapsedTime = this.elapsedTime;
        msgBuilder.s();
        ExportStateMessage stateMsg5 = (ExportStateMessage) msgBuilder.b;
        stateMsg5.bitField |= 16;
        stateMsg5.totalSize = this.totalSize;
        // A null limit leaves bit 32 clear and the limit field untouched. A limit of 500 sets bit
        // 32 and stores 500.
        Long l = this.limit;
        if (l != null) {
            long limitValue = l;
            msgBuilder.s();
            ExportStateMessage stateMsg6 = (ExportStateMessage) msgBuilder.b;
            stateMsg6.bitField |= 32;
            stateMsg6.limit = limitValue;
        }
        qpt exportStateMsg = (qpt) msgBuilder.p();
        exportStateMsg.getClass();
        ExportStateMessage exportState = (ExportStateMessage) exportStateMsg;
        itemBuilder.s();
        ItemRecord itemRec = (ItemRecord) itemBuilder.b;
        // The built message becomes exportState under bit 4, next to the code and kind set at the
        // start.
        itemRec.exportState = exportState;
        itemRec.bitField |= 4;
        builder.add(MigrationDataUtil.buildItemRecord(itemBuilder));
        return Unit.INSTANCE;
    }

    public ExportStateRecord(int kindArg, double progressArg, long deviceIdArg, long elapsedArg, long totalSizeArg, Long limitArg) {
        this.kind = kindArg;
        this.progress = progressArg;
        this.deviceId = deviceIdArg;
        this.elapsedTime = elapsedArg;
        this.totalSize = totalSizeArg;
        this.limit = limitArg;
    }
}
