/*
 * Message type for the nav-root state: a step number, a payload, the restore type, restore info, a
 * started flag, setup-wizard info and a count, plus restoreInfo and hasAccounts. Its default
 * instance is created and registered with ProtoMessage2 when the class loads. dynamicMethod
 * supplies the schema, new instances, builders, the default instance or the parser, chosen by
 * index.
 */
package unnamed;

/** NavRoot navigation state message. */
public final class NavRootStateMessage extends ProtoMessage2
        implements ProtoMessageAccessor {
    public static final NavRootStateMessage defaultInstance;

    public int step;
    public Object payload;
    public TransferMessage restoreType;
    public RestoreInfo icmState;
    public boolean started;
    public SuwInfoMessage suwInfo;
    public int count = 0;

    private NavRootStateMessage() {
    }

    @Override
    protected final Object dynamicMethod(final int methodToInvoke,
            final Object arg1) {
        Object result = null;
        // The index is shifted down by one. Example: 3 gives schema info whose object array names
        // the classes SuggestedRestoreTypes, ApiDataMessage and SimpleIntMessage. 4 gives a new
        // instance, 5 a builder, 6 the default instance and 7 the parser. Values 1, 2 and anything
        // above 7 return null.
        switch (methodToInvoke + -1) {
            case 2:
                final Object[] objects =
                        new Object[]{"", "", "", SuggestedRestoreTypes.class,
                                ApiDataMessage.class, "", "", "", "", SimpleIntMessage.class,};
                final NavRootStateMessage defaultInstance = NavRootStateMessage.defaultInstance;
                result = new MessageSchemaInfo(defaultInstance, "", objects);
                break;
            case 3:
                result = new NavRootStateMessage();
                break;
            case 4:
                result = new MessageBuilder<>(NavRootStateMessage.defaultInstance);
                break;
            case 5:
                result = NavRootStateMessage.defaultInstance;
                break;
            case 6:
                result = ProtoMessage2.getParser(NavRootStateMessage.class);
                break;
            default:
                break;
        }

        return result;
    }

    static {
        final NavRootStateMessage instance = new NavRootStateMessage();
        defaultInstance = instance;
        ProtoMessage2.registerDefaultInstance(NavRootStateMessage.class, instance);
    }

        /**
         * Initialised after the static block in textual order, so this field holds the same
         * instance that the static block registered.
         */
        public static final NavRootStateMessage DEFAULT_INSTANCE = defaultInstance;

    // Fields that the callers read and write under these names (Init writes them; the screens read them
    // here too: icmState and started above are the same two fields under other names, read by no file).
    public RestoreInfo restoreInfo;
    public boolean hasAccounts;
}
