/*
 * Turns a ProgressCounter into a ProgressCounterLog by copying its timestamp and count into a
 * fresh builder.
 */
package unnamed;

class ProgressConverter extends NullSafeConverter {
    public ProgressConverter() {
    }

    @Override
    protected final Object b(Object obj) {
        ProgressCounter progressCounter = (ProgressCounter) obj;
        RepeatedFieldMessageBuilder builder = ProgressCounterLog.DEFAULT_INSTANCE.p();
        long timestampMillis = progressCounter.timestampMillis_;
        builder.s();
        ProgressCounterLog withTimestamp = (ProgressCounterLog) builder.b;
        // The timestamp sets presence bit 1 and the count sets bit 2, so the returned log has
        // bitField0_ = 3 even when both values are zero.
        withTimestamp.bitField0_ |= 1;
        withTimestamp.timestampMillis_ = timestampMillis;
        int count = progressCounter.count_;
        builder.s();
        ProgressCounterLog withCount = (ProgressCounterLog) builder.b;
        withCount.bitField0_ |= 2;
        withCount.count_ = count;
        return (ProgressCounterLog) builder.p();
    }
}
