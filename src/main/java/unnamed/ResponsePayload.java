/*
 * A message holding one payload object plus payloadCase, which starts at 0. For code 3, a returns
 * info whose array names EligibilityStatus, ItemListRecord and ConsentRecord; for codes 4 to 7 it
 * returns a new payload, a builder, the shared default or the qej.K result.
 */
package unnamed;

public final class ResponsePayload extends qej implements MessageLiteOrBuilder {
    public static final ResponsePayload DEFAULT_INSTANCE = new ResponsePayload();
    /**
     * Starts null while payloadCase is still 0.
     */
    public Object payload;
    public int payloadCase = 0;

    static {
        qej.O(ResponsePayload.class, DEFAULT_INSTANCE);
    }

    private ResponsePayload() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The operation code is offset by one; unsupported codes yield null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", EligibilityStatus.class, ItemListRecord.class, ConsentRecord.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ResponsePayload();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(ResponsePayload.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int payloadType;
    public long payloadId;
    public int kind;
}
