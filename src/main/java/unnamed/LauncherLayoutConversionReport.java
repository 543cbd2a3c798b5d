package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of the Launcher Layout conversion containing the converted layout and the stats for the
 * migration.
 */
public final class LauncherLayoutConversionReport {
  /** The {@link Album} representing the transformed homescreen. */
  public final Album convertedLayout;
  /** The total number of items read from the source. */
  public final int totalSourceItems;
  /** The number of items converted successfully. */
  public final int writtenXmlItems;
  /** The number of items ignored during conversion. */
  public final int ignoredItems;

  /**
   * The converter passes totalSourceItems as writtenXmlItems plus ignoredItems. This constructor
   * does not check that.
   */
  public LauncherLayoutConversionReport(
      Album convertedLayout, int totalSourceItems, int writtenXmlItems, int ignoredItems) {
    this.convertedLayout = convertedLayout;
    this.totalSourceItems = totalSourceItems;
    this.writtenXmlItems = writtenXmlItems;
    this.ignoredItems = ignoredItems;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LauncherLayoutConversionReport)) {
      return false;
    }
    LauncherLayoutConversionReport other = (LauncherLayoutConversionReport) o;
    return Intrinsics.areEqual(convertedLayout, other.convertedLayout)
        && totalSourceItems == other.totalSourceItems
        && writtenXmlItems == other.writtenXmlItems
        && ignoredItems == other.ignoredItems;
  }

  @Override
  public final int hashCode() {
    // Uses the same four fields as equals, so equal reports hash alike. This calls
    // convertedLayout.hashCode(), so it needs a non-null layout.
    return ((convertedLayout.hashCode() * 31 + totalSourceItems) * 31 + writtenXmlItems) * 31
        + ignoredItems;
  }

  @Override
  public final String toString() {
    return "LauncherLayoutConversionReport(convertedLayout=" + convertedLayout
        + ", totalSourceItems=" + totalSourceItems + ", writtenXmlItems=" + writtenXmlItems
        + ", ignoredItems=" + ignoredItems + ")";
  }
}
