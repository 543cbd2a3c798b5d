// Stand-in for the Google API client's BatchRequest, under the name the app's code gives it (BatchRequest is the
// same class under another name): requests queued to be sent in one HTTP call, each with the callback its
// answer goes to. The servers are not rebuilt, so sending a non-empty batch fails as an unreachable server
// does and keeps the queue.
package unnamed;

import com.google.api.client.http.HttpRequestInitializer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class BlockingTask {
  /** The transport the batch call would go over. */
  public final Object transport;
  /** Prepares the batch call (the client's credential), or null. */
  public final HttpRequestInitializer initializer;
  protected final List<Object> queued = new ArrayList<>();
  protected final List<Object> callbacks = new ArrayList<>();

  public BlockingTask(Object transport, HttpRequestInitializer initializer) {
    this.transport = transport;
    this.initializer = initializer;
  }

  /** Queues a built request whose answer parses as dataClass (errors as errorClass) for callback. */
  public void queue(Object httpRequest, Class dataClass, Class errorClass, Object callback) {
    queued.add(httpRequest);
    callbacks.add(callback);
  }

  /** How many requests are queued. */
  public int size() {
    return queued.size();
  }

  /** Sends what is queued in one call. */
  public void execute() {
    if (queued.isEmpty()) {
      return;
    }
    throw new UncheckedIOException(new IOException("batch (" + queued.size() + " requests): the service is not reachable from this host"));
  }

  /** execute, for the callers that run the batch as a task. */
  public void run() {
    execute();
  }
}
