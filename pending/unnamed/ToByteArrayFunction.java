package unnamed;

public final class ToByteArrayFunction extends thy implements thd {
    public static final ToByteArrayFunction INSTANCE = new ToByteArrayFunction();

    public ToByteArrayFunction() {
        super(1, ConfigMessage2.class, "toByteArray", "toByteArray()[B", 0);
    }

    @Override
    public final Object a(Object obj) {
        ConfigMessage2 configMessage2 = (ConfigMessage2) obj;
        configMessage2.getClass();
        return configMessage2.toByteArray();
    }
}
