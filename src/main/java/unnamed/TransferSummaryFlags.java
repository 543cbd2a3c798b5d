package unnamed;

/** Transfer summary flags. Each reads its flag on every call (a system property overrides the default). */
public final class TransferSummaryFlags {
  static final Flag<Boolean> openMultiAppFlow = new Flag<>("transfer_summary_open_multi_app_flow", false);

  /** An app data item of an OS migration summary opens the multi-app screen. */
  public static boolean openMultiAppFlow() {
    return openMultiAppFlow.get();
  }

  private TransferSummaryFlags() {}
}
