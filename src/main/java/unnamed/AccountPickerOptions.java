package unnamed;

/** The account picker's options: whether to show the picker. */
public final class AccountPickerOptions extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AccountPickerOptions defaultInstance = new AccountPickerOptions();
    public static final AccountPickerOptions DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public boolean showAccountPicker;

    static {
        ProtoMessage2.registerDefaultInstance(AccountPickerOptions.class, defaultInstance);
    }

    private AccountPickerOptions() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AccountPickerOptions();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AccountPickerOptions.class);
            default:
                return null;
        }
    }
}
