package unnamed;

/** Header message of restore requests and network records; its fields are not named in the code. */
public final class RequestHeaderProto extends qej implements MessageLiteOrBuilder {
    public static final RequestHeaderProto a;

    private RequestHeaderProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(a, "", new Object[0]);
            case 3:
                return new RequestHeaderProto();
            case 4:
                return new RepeatedFieldMessageBuilder<>(a);
            case 5:
                return a;
            case 6:
                return GeneratedMessageLite.K(RequestHeaderProto.class);
            default:
                return null;
        }
    }

    static {
        a = new RequestHeaderProto();
        GeneratedMessageLite.registerDefaultInstance(RequestHeaderProto.class, a);
    }
}
