// Stand-in for Play services Nearby's stream-payload pump, under the name the code gives it: after a stream
// payload is handed to the service, it copies the caller's stream into the service's data pipe on a
// background thread and closes the control pipe when the copy ends; when the payload is reported done
// (onPayloadDone), a copy still running is stopped by closing its pipes.
package unnamed;

import android.util.Log;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PayloadStreamer {
  private final ExecutorService executor = Executors.newCachedThreadPool();
  private final Map<Long, Closeable[]> running = new ConcurrentHashMap<>();

  /** Copies input into data, then closes input, data and control; payloadId names the payload. */
  public void transfer(InputStream input, OutputStream data, OutputStream control, ParcelablePayload payload, long payloadId) {
    running.put(payloadId, new Closeable[] {input, data, control});
    executor.execute(() -> {
      try (InputStream in = input; OutputStream out = data; OutputStream done = control) {
        byte[] buffer = new byte[65536];
        int read;
        while ((read = in.read(buffer)) != -1) {
          out.write(buffer, 0, read);
        }
        out.flush();
      } catch (IOException e) {
        Log.w("NearbyConnections", "Stream payload " + payloadId + " ended early", e);
      } finally {
        running.remove(payloadId);
      }
    });
  }

  /** The payload's transfer finished (or failed): a copy still running for it is stopped. */
  public void onPayloadDone(long payloadId) {
    Closeable[] streams = running.remove(payloadId);
    if (streams == null) {
      return;
    }
    for (Closeable stream : streams) {
      try {
        stream.close();
      } catch (IOException e) {
        // Already closed by the copy.
      }
    }
  }
}
