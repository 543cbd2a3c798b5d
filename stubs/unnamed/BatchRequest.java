// Stand-in for the Google API client's BatchRequest (BlockingTask, the name most of
// the code gives it, holds the queue): requests queued to be sent in one HTTP call to the batch URL (a). The
// servers are not rebuilt, so sending a non-empty batch fails as an unreachable server does and keeps the queue.
package unnamed;

import com.google.api.client.http.HttpTransport;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class BatchRequest extends BlockingTask {
  /** The batch URL. */
  public GenericUrl a;

  public BatchRequest(HttpTransport transport) {
    super(transport, null);
  }

  /** Queues a request with the callback that its answer goes to. */
  public void queue(ApplyRequest request, Object callback) {
    queued.add(request);
    callbacks.add(callback);
  }

  /** How many requests are queued. */
  public int a() {
    return size();
  }

  @Override
  public void execute() {
    if (queued.isEmpty()) {
      return;
    }
    throw new UncheckedIOException(new IOException("POST " + a + " (" + queued.size() + " requests): the service is not reachable from this host"));
  }
}
