package unnamed;

/** Transfer summary flags. Each reads its flag on every call (a system property overrides the default). */
public final class TransferSummaryFlags {
  static final Flag<Boolean> openMultiAppFlow = new Flag<>("transfer_summary_open_multi_app_flow", false);

  /** An app data item of an OS migration summary opens the multi-app screen. */
  public static boolean openMultiAppFlow() {
    return openMultiAppFlow.get();
  }

  static final Flag<Boolean> countAllItems = new Flag<>("transfer_summary_count_all_items", false);

  /** A resource's total item count includes the items that could not be transferred. */
  public static boolean countAllItems() {
    return countAllItems.get();
  }

  private TransferSummaryFlags() {}
}
