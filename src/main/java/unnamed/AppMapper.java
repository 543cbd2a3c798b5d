/*
 * Sends a JSON POST over a connection from the supplied opener and returns the response body as
 * one string. Each stage that can fail throws a RequestException with its own code: 23 for a
 * malformed URL, 24 when the connection cannot be opened, 25 for a non-200 reply (which also
 * carries the HTTP status), and 26 for an I/O failure during the exchange. Connect and read
 * timeouts, in milliseconds, come from BackupFlags.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class AppMapper {
  public static final Logger3 logger = Logger3.create("com/google/android/apps/pixelmigrate/migrate/service/AppMapper");

  /** Posts the JSON payload to the given URL and returns the response body. */
  public static String postJson(ConnectionOpener connectionOpener, String urlString, JSONObject payload, Map headers)
      throws RequestException {
    URL url;
    HttpURLConnection connection;
    DataOutputStream dos = null;
    BufferedReader reader = null;
    try {
      url = new URL(urlString);
    } catch (MalformedURLException e) {
      throw new RequestException("Incorrect url", e, 23);
    }
    try {
      connection = connectionOpener.open(url);
    } catch (IOException e3) {
      throw new RequestException("Could not open connection to server", e3, 24);
    }
    try {
      connection.setDoInput(true);
      connection.setDoOutput(true);
      connection.setRequestMethod("POST");
      connection.setUseCaches(false);
      connection.setConnectTimeout((Integer)BackupFlags.iosAppMatchingServiceRequestConnectionTimeoutMillis.get());
      connection.setReadTimeout((Integer)BackupFlags.iosAppMatchingServiceRequestReadTimeoutMillis.get());
      connection.setRequestProperty("Content-Type", "application/json");
      // Caller headers are set after Content-Type, and setRequestProperty replaces an earlier
      // value for the same key, so a caller-supplied Content-Type wins. Each key and value is cast
      // to String.
      for (Map.Entry header : (Set<Map.Entry>) headers.entrySet()) {
        connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
      }
      connection.connect();
      dos = new DataOutputStream(connection.getOutputStream());
      dos.write(payload.toString().getBytes(StandardCharsets.UTF_8));
      // Closing the output stream finishes the request body before the response code is read. The
      // finally block closes it again.
      dos.close();
      // Only exactly 200 counts as success; a 201 or 204 reply takes the error path below.
      if (connection.getResponseCode() == 200) {
        reader = new BufferedReader(
            new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        // readLine drops line terminators, so a multi-line body such as "{\n\"a\":1\n}" is
        // returned as "{\"a\":1}".
        while (true) {
          String line = reader.readLine();
          if (line == null) {
            break;
          }
          sb.append(line);
        }
        reader.close();
        return sb.toString();
      }
      // RequestException is not an IOException, so this throw passes through the catch below with
      // code 25 intact.
      throw new RequestException(
          String.format(Locale.ENGLISH, "Server returned error %d: %s", connection.getResponseCode(),
              connection.getResponseMessage()),
          25, connection.getResponseCode());
    } catch (IOException e2) {
      throw new RequestException("Could not complete request", e2, 26);
    } finally {
      // The finally block runs on every exit, including success and each thrown RequestException,
      // and always disconnects.
      IoUtils.closeQuietly(dos);
      IoUtils.closeQuietly(reader);
      connection.disconnect();
    }
  }
}
