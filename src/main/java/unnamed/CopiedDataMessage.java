package unnamed;

public final class CopiedDataMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final CopiedDataMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public long lastUpdatedMillis;
    public boolean isComplete;
    public boolean hasDataCopied;
    public int version;
    public ProtoList items;

    static
    {
        DEFAULT_INSTANCE = new CopiedDataMessage();
        ProtoMessage2.registerDefaultInstance(CopiedDataMessage.class, DEFAULT_INSTANCE);
    }

    private CopiedDataMessage() {
        super();
        items = EmptyProtoList.INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        Object returnVal;
        returnVal = null;
        switch (methodToInvoke - 1) {
            case 2:
                returnVal = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", RestoreStateMessage.class, "", "", "", "" });
                break;
            case 3:
                returnVal = new CopiedDataMessage();
                break;
            case 4:
                returnVal = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                returnVal = DEFAULT_INSTANCE;
                break;
            case 6:
                returnVal = ProtoMessage2.parserFor(CopiedDataMessage.class);
                break;
        }
        return returnVal;
    }

    public final void ensureMutableItems() {
        final ProtoList carousel;
        carousel = this.items;
        if (!carousel.isModifiable()) {
            this.items = ProtoMessage2.mutableCopy(carousel);
        }
    }

    // Fields that the callers read and write under these names.
    public ProtoList entries = EmptyProtoList.EMPTY;
    public int itemCount;
    /** The landing items' stored states, as the landing survey reads them. */
    @SuppressWarnings("unchecked")
    public java.util.List<RestoreStateMessage> getItemStates() {
        return items;
    }

    /** How many times the landing page was visited (a guess: the stored version counter). */
    public int getVisitCount() {
        return version;
    }

    /** The single instance, under the name that Kotlin callers read. */
    public static final CopiedDataMessage INSTANCE = DEFAULT_INSTANCE;
}
