// Stand-in for Play services' FastParser, under the name the code gives it: reads a JSON response (an object, or an array for a type with one field) from a reader into a TargetInfo; the JSON itself is read with org.json.
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParser {
  /** The open states: the caller pushes 0 for the document, then 1 for an object or 5 for an array. */
  public final Stack<Integer> stack = new Stack<>();

  /** The next character that is not white space (consumed), or 0 at the end of the input. */
  public char nextNonWhitespace(BufferedReader reader) throws IOException {
    int c;
    do {
      c = reader.read();
      if (c == -1) {
        return 0;
      }
    } while (Character.isWhitespace(c));
    return (char) c;
  }

  /** Reads the rest of an object whose '{' was read into target's values. */
  public void parseObject(BufferedReader reader, TargetInfo target) throws IOException {
    try {
      JSONObject object = new JSONObject("{" + readRest(reader));
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        target.values.put(key, object.get(key));
      }
    } catch (JSONException e) {
      throw new ParseException2(e);
    }
    close(1);
  }

  /** Reads the rest of an array whose '[' was read, as the values of field. */
  public ArrayList parseArray(BufferedReader reader, FieldDescriptor field) throws IOException {
    ArrayList values = new ArrayList();
    try {
      JSONArray array = new JSONArray("[" + readRest(reader));
      for (int i = 0; i < array.length(); i++) {
        values.add(array.get(i));
      }
    } catch (JSONException e) {
      throw new ParseException2(e);
    }
    close(5);
    return values;
  }

  /** Closes the document: the state on top must be expected. */
  public void finish(int expected) {
    close(expected);
  }

  private void close(int expected) {
    if (stack.isEmpty() || stack.peek() != expected) {
      throw new ParseException2("Unexpected state " + (stack.isEmpty() ? "none" : stack.peek()) + ", expected " + expected);
    }
    stack.pop();
  }

  private static String readRest(BufferedReader reader) throws IOException {
    StringBuilder text = new StringBuilder();
    char[] buffer = new char[1024];
    for (int n; (n = reader.read(buffer)) != -1; ) {
      text.append(buffer, 0, n);
    }
    return text.toString();
  }
}
