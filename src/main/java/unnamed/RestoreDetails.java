/*
 * Message for one data type's restore results, stored as the values in RestoreSummary's mode map.
 * It registers its default instance when the class loads, answers ProtoMessage2's dispatch
 * requests like the other messages, and offers getters under the names the data summaries use.
 */
package unnamed;

public final class RestoreDetails extends ProtoMessage2 implements MessageOrBuilder {
    public static final RestoreDetails defaultInstance;
    public Object details;
    public int resultCode;
    public int flags;
    public int folderCount;
    public int skippedCount;
    public int failedCount;
    public int failureReason;

    static {
        RestoreDetails restoreDetails = new RestoreDetails();
        defaultInstance = restoreDetails;
        ProtoMessage2.registerDefaultInstance(RestoreDetails.class, restoreDetails);
    }

    private RestoreDetails() {
        this.flags = 0;
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dispatch(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 2:
                // Besides the strings, this list carries RestoreStatusListMessage.class, the type
                // of a nested message field.
                Object[] fieldInfo = {"", "", "", "", "", "", RestoreStatusListMessage.class, ""};
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new RestoreDetails();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = ProtoMessage2.getParser(RestoreDetails.class);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Declared after the static block, so it picks up the registered default instead of null.
     */
    public static final RestoreDetails DEFAULT_INSTANCE = defaultInstance;

    /** The data summaries' names for the counts: progressPercent is folderCount, itemsTotal failedCount. */
    public final int getProgressPercent() {
        return folderCount;
    }

    public final int getItemsTotal() {
        return failedCount;
    }

}
