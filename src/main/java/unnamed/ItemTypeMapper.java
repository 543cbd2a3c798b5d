package unnamed;

/** Builds a RestoreChoicesList from its builder (the restore choices store's message). */
public final class ItemTypeMapper {
    private ItemTypeMapper() {}

    public static RestoreChoicesList build(MessageBuilder<?> builder) {
        return (RestoreChoicesList) builder.build();
    }
}
