/*
 * A message holding count, limit and offset integers with presence bits. dynamicMethod uses the
 * shared i - 1 dispatch: 2 info, 3 instance, 4 builder, 5 default, 6 parser, otherwise null.
 */
package unnamed;

public final class PagedBackupSettings extends ProtoMessage2 implements ProtoMessageOrBuilder {
    /**
     * Created before the static block, so registration receives a non-null instance.
     */
    public static final PagedBackupSettings defaultInstance = new PagedBackupSettings(0);
    public int bitField0_;
    public int count_;
    public int limit_;
    public int offset_;

    static {
        ProtoMessage2.registerDefaultInstance(PagedBackupSettings.class, defaultInstance);
    }

    private PagedBackupSettings() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                // The same IntValidators.validator13 object fills all three validator slots in
                // this table.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", IntValidators.validator13, "", IntValidators.validator13, "", IntValidators.validator13});
            case 3:
                return new PagedBackupSettings(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(PagedBackupSettings.class);
            default:
                return null;
        }
    }

    public PagedBackupSettings(int i) {
    }
}
