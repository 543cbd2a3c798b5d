package unnamed;

/**
 * The builder calls for one data class entry of an export plan (a TagList): its data class, its
 * selection, and the built message (ResourceSummaryDsl fills the sizes it holds).
 */
public final class TagListDsl {
    private TagListDsl() {
    }

    public static void setDataClassType(DataClassType dataClass, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        ((TagList) builder.instance).count_ = dataClass.getNumber();
    }

    public static void markSelected(MessageBuilder<?> builder) {
        builder.copyOnWrite();
        ((TagList) builder.instance).selected = true;
    }

    public static TagList build(MessageBuilder<?> builder) {
        return (TagList) builder.build();
    }
}
