/*
 * Checkpoint is a message with one int and one long. The static block makes and registers its
 * shared default instance, and dynamicMethod returns it, builders, new instances, a parser or the
 * field table.
 */
package unnamed;

public final class Checkpoint extends ProtoMessage2 implements MessageOrBuilder {
    private Checkpoint() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 2:
                // The table has just two entries, and both are strings.
                Object[] objects = {"", ""};

                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new Checkpoint(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        return parserFor(Checkpoint.class);
    }

    public static final Checkpoint DEFAULT_INSTANCE;

    static {
        Checkpoint checkpoint = new Checkpoint(0);
        DEFAULT_INSTANCE = checkpoint;
        ProtoMessage2.registerDefaultInstance(Checkpoint.class, checkpoint);
    }

    /**
     * These fields are declared after the static block, yet they are still zero in the default
     * instance, because instance fields take their defaults before any constructor body runs.
     */
    public int b;
    public long c;

    public Checkpoint(int unused) {
    }
}
