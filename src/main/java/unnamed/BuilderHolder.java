package unnamed;

/** Wraps a message builder for the blocks that fill it field by field. */
public final class BuilderHolder {
    public final MessageBuilder builder;

    public BuilderHolder(MessageBuilder builder) {
        this.builder = builder;
    }
}
