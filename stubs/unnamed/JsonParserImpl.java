// Stand-in for the HTTP client library's Android JSON parser: reads through android.util.JsonReader.
package unnamed;

import android.util.JsonReader;

public final class JsonParserImpl extends ClientJsonParser {
  public final ClientJsonFactory factory;
  public final JsonReader reader;

  public JsonParserImpl(ClientJsonFactory factory, JsonReader reader) {
    this.factory = factory;
    this.reader = reader;
  }
}
