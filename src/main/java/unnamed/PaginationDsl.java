package unnamed;

/** The {@link Pagination} setters in the form the proto exporter calls them: the value, then the builder. */
public final class PaginationDsl {
    private PaginationDsl() {
    }

    /** Sets the page's offset, presence bit 1. */
    public static void setOffset(int offset, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        Pagination pagination = (Pagination) builder.instance;
        pagination.bitField0_ |= 1;
        pagination.offset_ = offset;
    }

    public static Pagination build(MessageBuilder<?> builder) {
        return (Pagination) builder.build();
    }
}
