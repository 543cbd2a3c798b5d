/*
 * Immutable result row for one data category: its outcome type plus optional count and total for
 * formatted titles. Note that count comes before total in the argument list.
 */
package unnamed;

public final class TransferSummaryItem {
  public final MigrationCategory2 source;
  public final TransferItemType type;
  public final int total;
  public final int count;

  public TransferSummaryItem(MigrationCategory2 source, TransferItemType type) {
    this(source, type, 0, 0);
  }

  public TransferSummaryItem(MigrationCategory2 source, TransferItemType type, int count, int total) {
    // Calling getClass() throws NullPointerException at once for a null type.
    type.getClass();
    this.source = source;
    this.type = type;
    this.total = total;
    this.count = count;
  }
}
