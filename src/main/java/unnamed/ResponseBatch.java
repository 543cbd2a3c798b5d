/*
 * Message type wrapping a repeated list of ResponseDetails, with one shared default instance
 * registered at class load; dynamicMethod maps request codes to schema info, construction,
 * builders, the default and a parser.
 */
package unnamed;

public final class ResponseBatch extends ProtoMessage2 implements MessageOrBuilder {
    public static final ResponseBatch DEFAULT_INSTANCE;

    public ProtoList<ResponseDetails> responses;

    static {
        ResponseBatch batch = new ResponseBatch();
        DEFAULT_INSTANCE = batch;
        ProtoMessage2.registerDefaultInstance(ResponseBatch.class, batch);
    }

    private ResponseBatch() {
        // Every instance begins on the shared empty list, so responses starts non-null and empty.
        this.responses = EmptyProtoList.INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // methodToInvoke 5 becomes case 4 and returns a builder seeded from the default instance;
        // codes outside 3 to 7 return null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", ResponseDetails.class}
                );
            case 3:
                return new ResponseBatch();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(ResponseBatch.class);
            default:
                return null;
        }
    }
}
