// Stand-in for com.google.common.base.Splitter, under the name the code gives it: splits text at a
// separator character or pattern, optionally trimming the parts and leaving out empty ones.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Splitter {
  private final Pattern separator;
  private final boolean trimResults;
  private final boolean omitEmptyStrings;

  private Splitter(Pattern separator, boolean trimResults, boolean omitEmptyStrings) {
    this.separator = separator;
    this.trimResults = trimResults;
    this.omitEmptyStrings = omitEmptyStrings;
  }

  public static Splitter on(char separator) {
    return new Splitter(Pattern.compile(Pattern.quote(String.valueOf(separator))), false, false);
  }

  public static Splitter on(Pattern separator) {
    return new Splitter(separator, false, false);
  }

  public Splitter trimResults() {
    return new Splitter(separator, true, omitEmptyStrings);
  }

  public Splitter omitEmptyStrings() {
    return new Splitter(separator, trimResults, true);
  }

  public Iterable<String> split(CharSequence text) {
    return splitToList(text);
  }

  public List<String> splitToList(CharSequence text) {
    List<String> parts = new ArrayList<>();
    Matcher matcher = separator.matcher(text);
    int start = 0;
    while (matcher.find()) {
      add(parts, text.subSequence(start, matcher.start()).toString());
      start = matcher.end();
    }
    add(parts, text.subSequence(start, text.length()).toString());
    return Collections.unmodifiableList(parts);
  }

  public static Splitter on(String separator) {
    return new Splitter(Pattern.compile(Pattern.quote(separator)), false, false);
  }

  // The shrunk names the code calls: b = on(char), d/e = on(String), a = omitEmptyStrings,
  // g = split, i = splitToList.
  public static Splitter b(char separator) {
    return on(separator);
  }

  public static Splitter d(String separator) {
    return on(separator);
  }

  public static Splitter e(String separator) {
    return on(separator);
  }

  public Splitter a() {
    return omitEmptyStrings();
  }

  public Iterable<String> g(CharSequence text) {
    return split(text);
  }

  public List<String> i(CharSequence text) {
    return splitToList(text);
  }

  private void add(List<String> parts, String part) {
    String value = trimResults ? part.trim() : part;
    if (!omitEmptyStrings || !value.isEmpty()) {
      parts.add(value);
    }
  }
}
