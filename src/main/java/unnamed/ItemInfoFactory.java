package unnamed;

// guess: the bucket-stats item info of one restore session (TargetItemFetcherV2): its flavor (the session
// source's message), item count and timestamp; the flavor's handler gives no more that the info holds.
public final class ItemInfoFactory {
    private ItemInfoFactory() {
    }

    public static ItemInfo create(DataFlavorHandler handler, RestoreSessionProto session) {
        ItemInfo info = (ItemInfo) ItemInfo.DEFAULT_INSTANCE.a(4, null);
        BackupProgressProto source = session.source_ != null ? session.source_ : BackupProgressProto.DEFAULT_INSTANCE;
        info.flavor = source.message_ == null ? "" : source.message_;
        info.itemCount = session.items_ == null ? 0 : session.items_.size();
        info.timestampMs = session.timestamp_;
        return info;
    }
}
