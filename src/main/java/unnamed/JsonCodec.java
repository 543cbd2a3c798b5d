/*
 * JSON factory backed by the platform JsonReader and JsonWriter. Generators wrap the output stream
 * in a writer with the given charset, and every parser overload ends in wrapReader.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonWriter;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.Charset;

public final class JsonCodec extends ClientJsonFactory {
  @Override
  public ClientJsonGenerator createGenerator(OutputStream outputStream, Charset charset) {
    return new JsonGeneratorImpl(
        new JsonWriter(
            new OutputStreamWriter(outputStream, charset)));
  }

  @Override
  public ClientJsonParser createParser(InputStream inputStream) {
    // Without a charset, bytes are decoded with JsonConstants.CHARSET.
    return wrapReader(
        new InputStreamReader(inputStream, JsonConstants.CHARSET));
  }

  public ClientJsonParser wrapReader(Reader reader) {
    JsonReader reader2 = new JsonReader(reader);
    return new JsonParserImpl(this, reader2);
  }

  @Override
  public ClientJsonParser createParser(String str) {
    StringReader stringReader = new StringReader(str);
    return wrapReader(stringReader);
  }

  @Override
  public ClientJsonParser createParser(InputStream value, Charset charset) {
    ClientJsonParser jsonParser;
    // A null charset falls back to the default overload instead of reaching InputStreamReader,
    // which would throw on null.
    if (charset == null) {
      jsonParser = createParser(value);
    } else {
      jsonParser = wrapReader(new InputStreamReader(value, charset));
    }
    return jsonParser;
  }
}
