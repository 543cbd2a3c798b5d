package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens HTTP connections, so that requests can be sent through another opener. */
public interface ConnectionOpener {
  HttpURLConnection open(URL url) throws IOException;
}
