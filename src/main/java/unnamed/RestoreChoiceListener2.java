package unnamed;

/**
 * The listener a single restore choice row keeps (RestoreChoiceItemHierarchy builds one per row
 * from the restore choice fragment): it tells the fragment of the row's changes.
 */
// guess: written from its one caller, which only builds it from the fragment and hands it to the row.
public final class RestoreChoiceListener2 implements RestoreSelectionListener {
  private final RestoreChoiceFragment2 fragment;

  public RestoreChoiceListener2(RestoreChoiceFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSelectionChanged() {
    fragment.onSelectionChanged();
  }

  @Override
  public final void onTransferPolicyChanged() {
    fragment.onTransferPolicyChanged();
  }
}
