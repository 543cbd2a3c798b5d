// Stand-in for com.google.common.base.Platform, under the name the code gives it: compiles the patterns Splitter splits at.
package unnamed;

import java.util.regex.Pattern;

public final class Platform {

  private Platform() {}

  public static Pattern compilePattern(String pattern) {
    return Pattern.compile(pattern);
  }
}
