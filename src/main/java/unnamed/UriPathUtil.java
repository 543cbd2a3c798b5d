package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Path helpers for the app-icon image URLs that AbstractAppItem resizes: the icon server takes its
 * size options in the URL's path, either as an extra path segment or after an "=" sign.
 */
public final class UriPathUtil {
  /** Splits a URL path into its segments, leaving out the empty ones around each "/". */
  public static final Splitter PATH_SPLITTER = Splitter.on('/').omitEmptyStrings();

  /** Splits a one-segment path from the options that follow its "=". */
  public static final Splitter OPTIONS_SPLITTER = Splitter.on('=');

  private UriPathUtil() {}

  /**
   * Whether the URL is a web image URL whose path can take size options: http or https, with a
   * host and a path of at least one segment.
   */
  public static boolean isImageUrl(String url) {
    Uri uri = Uri.parse(url);
    String scheme = uri.getScheme();
    if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
      return false;
    }
    String host = uri.getHost();
    String path = uri.getPath();
    return host != null && !host.isEmpty() && path != null && !toList(PATH_SPLITTER.split(path)).isEmpty();
  }

  /** A list the caller may change, holding the parts in order. */
  public static List<String> toList(Iterable<String> parts) {
    List<String> list = new ArrayList<>();
    for (String part : parts) {
      list.add(part);
    }
    return list;
  }
}
