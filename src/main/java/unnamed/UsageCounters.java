/*
 * Message type with five long counters and a private flags int, with a shared default created at
 * class load. Depending on the code, a returns that default, a builder on it, a fresh instance, a
 * RawMessageInfo or the result of qej.K.
 */
package unnamed;

public final class UsageCounters extends qej implements MessageLiteOrBuilder {
    public long totalCount;
    public long successCount;
    public long failureCount;
    public long retryCount;
    public long lastUsedMillis;
    /**
     * Unlike the public flags fields of the other message types here, this one is private, so only
     * code in this class can read it.
     */
    private int flags;
    public static final UsageCounters DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UsageCounters(0);
        qej.O(UsageCounters.class, DEFAULT_INSTANCE);
    }

    private UsageCounters() {
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // n=Integer.MIN_VALUE wraps to Integer.MAX_VALUE after one is subtracted, so it falls to
        // the default branch and returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return UsageCounters.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RepeatedFieldMessageBuilder<>(UsageCounters.DEFAULT_INSTANCE);
            }
            case 3: {
                return new UsageCounters(0);
            }
            case 2: {
                // Six entries, one per non-static field.
                return new RawMessageInfo(UsageCounters.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            }
            case 6: {
                return qej.K(UsageCounters.class);
            }
        }
    }

    // The argument is ignored; builds an empty message.
    public UsageCounters(int i) {
    }
}
