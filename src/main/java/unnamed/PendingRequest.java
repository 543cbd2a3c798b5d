package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

// guess: a request that CacheOperation kind 4 (which no file creates) ends: its completion is
// completed with null, then the request finishes. What finishing does is in no file.
public abstract class PendingRequest {
    public final CompletableDeferred<Object> completion = CompletableDeferredKt.CompletableDeferred(null);

    public abstract void finish();
}
