// Stand-in for the HTTP client library's Android JSON generator: writes through android.util.JsonWriter.
package unnamed;

import android.util.JsonWriter;

public final class JsonGeneratorImpl extends ClientJsonGenerator {
  public final JsonWriter writer;

  public JsonGeneratorImpl(JsonWriter writer) {
    this.writer = writer;
  }
}
