package unnamed;

/** The ImportDoneRequest setters in the form the proto importer calls them: the value, then the builder. */
public final class IndexImportRequestDsl {
    private IndexImportRequestDsl() {
    }

    public static void setImportDoneSessionId(qou sessionId, MessageBuilder<?> builder) {
        ((ImportDoneRequest.Builder) builder).setSessionId(sessionId);
    }

    public static void setImportDoneStatus(int status, MessageBuilder<?> builder) {
        ((ImportDoneRequest.Builder) builder).setOperationValue(status);
    }

    public static void setImportDoneType(SystemAppItemType type, MessageBuilder<?> builder) {
        ((ImportDoneRequest.Builder) builder).setDataType(type);
    }

    public static ImportDoneRequest buildImportDoneRequest(MessageBuilder<?> builder) {
        return (ImportDoneRequest) builder.build();
    }

    /** The index request's setters, in the same form. */
    public static void setIndexSessionId(qou sessionId, MessageBuilder<?> builder) {
        ((IndexRequest.Builder) builder).setRequestHeader(sessionId);
    }

    public static void setIndexType(SystemAppItemType type, MessageBuilder<?> builder) {
        ((IndexRequest.Builder) builder).setSourceAppResourceType(type);
    }

    /** Sets the pagination (the cursor to go on from) as the index request's params (case 3). */
    public static void setTotals(TransferTotals totals, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        IndexRequest request = (IndexRequest) builder.instance;
        request.params_ = totals;
        request.paramsCase_ = 3;
    }

    public static IndexRequest buildIndexRequest(MessageBuilder<?> builder) {
        return (IndexRequest) builder.build();
    }
}
