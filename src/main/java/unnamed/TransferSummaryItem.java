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
    this.item = source;
    this.state = null;
    this.itemCount = null;
    this.summary = null;
    this.selected = false;
    this.restorable = false;
    this.locationStatus = 1;
    this.transferStates = java.util.Collections.emptyMap();
  }

  // ---- The row as the device-to-device summary (BackupState) builds it ----

  /** The row's category (the same as {@link #source}). */
  public final MigrationCategory2 item;
  /** How far the category was copied; null for a row built with a TransferItemType. */
  public final CopyState state;
  /** Total, transferred and transferable items; null for a row built with plain counts. */
  public final TransferSummaryItemCount itemCount;
  /** Where the items went (a destination name); may be null. */
  public final String summary;
  public final boolean selected;
  public final boolean restorable;
  /** The location status of the consent row (1 when it does not apply). */
  public final int locationStatus;
  /** The per-app states of the app data row; empty for other rows. */
  public final java.util.Map transferStates;

  public TransferSummaryItem(MigrationCategory2 item, CopyState state) {
    this(item, state, new TransferSummaryItemCount(0, 0, 0), null, false, false, 1);
  }

  public TransferSummaryItem(MigrationCategory2 item, CopyState state, TransferSummaryItemCount itemCount,
      String summary, boolean selected, boolean restorable, int locationStatus) {
    this(item, state, itemCount, summary, selected, restorable, locationStatus,
        java.util.Collections.emptyMap());
  }

  public TransferSummaryItem(MigrationCategory2 item, CopyState state, TransferSummaryItemCount itemCount,
      String summary, boolean selected, boolean restorable, int locationStatus, java.util.Map transferStates) {
    state.getClass();
    this.source = item;
    this.type = null;
    this.item = item;
    this.state = state;
    this.itemCount = itemCount;
    this.total = itemCount == null ? 0 : itemCount.total;
    this.count = itemCount == null ? 0 : itemCount.transferred;
    this.summary = summary;
    this.selected = selected;
    this.restorable = restorable;
    this.locationStatus = locationStatus;
    this.transferStates = transferStates;
  }

  public final int getTotal() {
    return total;
  }

  public final int getTransferred() {
    return count;
  }

  public final int getTransferable() {
    return itemCount == null ? total : itemCount.transferrable;
  }
}
