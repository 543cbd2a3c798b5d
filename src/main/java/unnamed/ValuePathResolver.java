/*
 * Reads a string from a plist object graph by walking a slash-separated path from one chosen root.
 * Each segment names a dictionary key, optionally with a bracketed array index, and each UID met
 * on the way is swapped for the roots entry it refers to. The walk ends in null when a segment has
 * no match, a key is missing, the object is not a dictionary, or an index meets a non-array; a
 * final value that is not an NSString also gives null.
 */
package unnamed;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;
import com.dd.plist.UID;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import java.util.Iterator;
import java.util.Objects;

public final class ValuePathResolver {
  private final NSObject root;
  private final NSObject[] roots;
  public static final int FIRST_INDEX = 0;
  /**
   * find takes the first match inside a segment, not a full match: items[2] gives key items and
   * index 2, and a-b gives key a.
   */
  private static final Regex PATH_SEGMENT_PATTERN = new Regex("([\\w.]+)(?:\\[(\\d+)])?");

  public ValuePathResolver(NSObject[] roots, int rootIndex) {
    super();
    this.roots = roots;
    this.root = roots[rootIndex];
  }

  // Walks a "key/key[index]/..." path; UID references are resolved through the roots table.
  public final String resolve(String path) {
    Iterator iterator = StringUtils2.split(path, new char[]{'/'}, 0).iterator();
    NSObject current = this.root;
    String result;
    while (true) {
      boolean hasNext = iterator.hasNext();
      result = null;
      if (!hasNext) {
        break;
      }
      String segment = (String) iterator.next();
      MatchResult match = PATH_SEGMENT_PATTERN.find(segment, 0);
      if (match != null) {
        String key = match.getGroupValues().get(1);
        CharSequence indexText = (CharSequence) match.getGroupValues().get(2);
        // No bracket gives -1, meaning the key's value is used without an array step.
        if (indexText.length() == 0) {
          indexText = "-1";
        }
        int index = Integer.parseInt((String) indexText);
        if (current instanceof NSDictionary) {
          current = ((NSDictionary) current).get(key);
          if (current != null) {
            if (current instanceof UID) {
              // The UID is resolved before the index test, so a UID that points to an array can
              // still be indexed.
              current = this.roots[MigrateUtils.plistUidIndex((UID) current)];
            }
            if (index < 0) {
              continue;
            }
            if (current instanceof NSArray) {
              current = ((NSArray) current).objectAtIndex(index);
              // A null element throws here instead of ending the walk with null.
              Objects.requireNonNull(current);
              if (current instanceof UID) {
                current = this.roots[MigrateUtils.plistUidIndex((UID) current)];
              }
              continue;
            }
          }
        }
      }
      current = null;
      break;
    }
    NSString stringValue;
    if (current instanceof NSString) {
      stringValue = (NSString) current;
    } else {
      stringValue = null;
    }
    return stringValue != null ? stringValue.getContent() : result;
  }
}
