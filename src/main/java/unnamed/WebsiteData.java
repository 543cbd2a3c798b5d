/*
 * Wraps a contact's website entries as a value, read through the DATA1 to DATA3 columns of the
 * Website kind. Equality and hashing delegate to the list.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.provider.ContactsContract.CommonDataKinds.Website;
import java.util.List;

/** Container for contact website data. */
public final class WebsiteData {

  /**
   * A shared MigrationHelpers built with 0.
   */
  public static final MigrationHelpers FACTORY = new MigrationHelpers(0);

  /** Columns read for websites. */
  public static final String[] COLUMNS = {Website.DATA1, Website.DATA2, Website.DATA3};

  /** List of links associated with a contact. */
  public final List urls;

  public WebsiteData(List urls) {
    this.urls = urls;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WebsiteData)) {
      return false;
    }
    WebsiteData other = (WebsiteData) o;
    return Intrinsics.areEqual(urls, other.urls);
  }

  @Override
  public final int hashCode() {
    // Needs a non-null list, though equals accepts a null one.
    return urls.hashCode();
  }

  @Override
  public final String toString() {
    return "WebsiteData(urls=" + urls + ")";
  }
}
