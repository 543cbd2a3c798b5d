/*
 * Wraps one website of a contact, held as an ItemDescriptor, as a value whose equality and hash
 * come from that descriptor.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/** A website URL of a contact. */
public final class WebsiteUrl {

  /** URL of the website. */
  public final ItemDescriptor url;

  public WebsiteUrl(ItemDescriptor url) {
    this.url = url;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WebsiteUrl)) {
      return false;
    }
    WebsiteUrl other = (WebsiteUrl) o;
    // Equal when both descriptors are null or equal by their own equals.
    return Intrinsics.areEqual(url, other.url);
  }

  @Override
  public final int hashCode() {
    // Requires a non-null url, unlike equals.
    return url.hashCode();
  }

  @Override
  public final String toString() {
    return "WebsiteUrl(url=" + url + ")";
  }
}
