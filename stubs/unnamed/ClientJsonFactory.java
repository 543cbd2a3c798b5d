// Stand-in for the HTTP client library's JSON factory (com.google.api.client.json.JsonFactory), under the
// name the code gives it: makes the generators and parsers that a client's JSON goes through.
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public abstract class ClientJsonFactory {
  public abstract ClientJsonGenerator createGenerator(OutputStream outputStream, Charset charset);

  public abstract ClientJsonParser createParser(InputStream inputStream);

  public abstract ClientJsonParser createParser(InputStream inputStream, Charset charset);

  public abstract ClientJsonParser createParser(String json);
}
