package unnamed;

import android.content.ContentProviderOperation;
import java.util.ArrayList;

/** Applies a batch of content operations through the gateway; the result is the ContentProviderResult array. */
// guess: kind 0 (the one kind any caller passes) is the plain batch; the authority is the first operation's
public final class BatchOperation implements ContentTask {
    private final ArrayList operations;
    private final int kind;

    public BatchOperation(ArrayList operations, int kind) {
        this.operations = operations;
        this.kind = kind;
    }

    @Override
    public final Object run(ContentGateway gateway) throws Exception {
        String authority = ((ContentProviderOperation) this.operations.get(0)).getUri().getAuthority();
        return gateway.applyBatch(authority, this.operations);
    }
}
