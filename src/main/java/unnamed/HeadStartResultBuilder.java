package unnamed;

/**
 * The head start screen's result as its result listeners fill it: a {@link StatusReport} builder
 * (OptInEventHandler cases 15 and 16 write its entry and its summary).
 */
public final class HeadStartResultBuilder {
    public final GeneratedMessageLite.Builder builder;

    public HeadStartResultBuilder(GeneratedMessageLite.Builder builder) {
        this.builder = builder;
    }

    public final void setEntry(StatusEntry value) {
        value.getClass();
        builder.copyOnWrite();
        StatusReport report = (StatusReport) builder.instance;
        report.entry = value;
        report.bitField0 |= 1;
    }
}
