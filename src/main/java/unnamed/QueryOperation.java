package unnamed;

/** Runs the query its params describe through the gateway; the result is the cursor. */
// guess: a ContentTask like DeleteFileRequest, so submitQuery runs it on the gateway's executor
public final class QueryOperation implements ContentTask {
    private final QueryParams params;

    public QueryOperation(QueryParams params) {
        this.params = params;
    }

    @Override
    public final Object run(ContentGateway gateway) throws Exception {
        return gateway.querySelection(this.params.uri, this.params.projection, this.params.selection, this.params.selectionArgs, null, null);
    }
}
