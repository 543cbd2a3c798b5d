/*
 * Value type pairing a note's title with its text. Equality and hashing use both fields, so it can
 * key the pending map. The two-argument constructor rejects null content but accepts a null title,
 * and the no-argument constructor leaves both fields unset.
 */
package unnamed;

import java.util.Objects;

/** Title and content of a note. */
final class KeepContent {
  public String title;
  public String content;

  public KeepContent(String title, String content) {
    this.title = title;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
  }

  public KeepContent() {}

  static KeepContent create(String title, String content) {
    return new KeepContent(title, content);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KeepContent) {
      KeepContent that = (KeepContent) o;
      return Objects.equals(title, that.title) && content.equals(that.content);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (Objects.hashCode(title) ^ 1000003) * 1000003 ^ content.hashCode();
  }

  @Override
  public final String toString() {
    return "KeepContent{title=" + title + ", content=" + content + "}";
  }
}
