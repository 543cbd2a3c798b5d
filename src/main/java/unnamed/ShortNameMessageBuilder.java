package unnamed;

/**
 * The message builder under an older name: {@code c} is set once the message was built,
 * {@code m()} makes the message mutable again (copying it), {@code j()} builds it.
 */
public class ShortNameMessageBuilder<M extends GeneratedMessageLite> extends GeneratedMessageLite.Builder<M> {
    public boolean c;

    public ShortNameMessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public M buildPartial() {
        M built = super.buildPartial();
        c = true;
        return built;
    }

    public final void m() {
        copyOnWrite();
    }

    public final M j() {
        return build();
    }
}
