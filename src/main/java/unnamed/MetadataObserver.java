/*
 * A TaskObserver whose close() passes the held Job and a closing message to JobKt.cancel.
 */
package unnamed;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Job;

public final class MetadataObserver extends TaskObserver {

    final Job callback;

    public MetadataObserver(Job job) {
        this.callback = job;
    }

    @Override
    public final void close() {
        JobKt.cancel(this.callback, "Metadata observer closed.", null);
    }
}
