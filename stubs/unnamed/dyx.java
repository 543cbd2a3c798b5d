// Stand-in for the Google API client's BatchRequest under its shrunk name: requests queued to be sent in one
// HTTP call to the batch URL (a). The servers are not rebuilt, so sending a non-empty batch fails as an
// unreachable server does and keeps the queue.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class dyx {
  private final eal transport;
  private final List<ApplyRequest> queued = new ArrayList<>();
  private final List<Object> callbacks = new ArrayList<>();
  /** The batch URL. */
  public dzx a;

  public dyx(eal transport) {
    this.transport = transport;
  }

  /** Queues a request with the callback that its answer goes to. */
  public void queue(ApplyRequest request, Object callback) {
    queued.add(request);
    callbacks.add(callback);
  }

  /** How many requests are queued. */
  public int a() {
    return queued.size();
  }

  public void execute() throws IOException {
    if (queued.isEmpty()) {
      return;
    }
    throw new IOException("POST " + a + " (" + queued.size() + " requests): the service is not reachable from this host");
  }
}
