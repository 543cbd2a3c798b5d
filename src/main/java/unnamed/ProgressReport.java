/*
 * Defines a progress message with int sequence, state and percent fields, long byte totals and
 * start time, and a SelectorRecord. A second set of fields holds app info, a selector, counts and
 * a size. dynamicMethod serves the registered DEFAULT_INSTANCE, new instances, builders and a
 * parser, and its message info array holds seven entries and no Class references.
 */
package unnamed;

public final class ProgressReport extends ProtoMessage2 implements MessageOrBuilder {
    public static final ProgressReport DEFAULT_INSTANCE = new ProgressReport(0);
    public int sequence;
    public long bytesTotal;
    public long bytesDone;
    public int state;
    public SelectorRecord progress;
    public long startedAt;
    public int percent;

    private ProgressReport() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new ProgressReport(0);
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(ProgressReport.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
    }

    /**
     * The argument is ignored, so every number starts at 0 and every reference at null.
     */
    public ProgressReport(int i) {
    }

    static {
        ProtoMessage2.registerDefaultInstance(ProgressReport.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public TextPair appInfo;
    public SelectorRecord selector;
    public int bitField;
    public int completedCount;
    public long remainingCount;
    public long sizeBytes;
}
