package unnamed;

/** The report a wrapped result carries, as a message. */
public final class ResultReport extends qej implements MessageLiteOrBuilder {
    public static final ResultReport DEFAULT_INSTANCE = new ResultReport();

    static {
        O(ResultReport.class, DEFAULT_INSTANCE);
    }

    private ResultReport() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ResultReport();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(ResultReport.class);
            default:
                return null;
        }
    }
}
