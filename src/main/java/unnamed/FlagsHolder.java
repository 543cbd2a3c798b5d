package unnamed;

import java.util.function.Supplier;

/** Flags of the restore choice screen's texts. */
public final class FlagsHolder {
  // guess: invented keys, off by default.
  private static final Flag<Boolean> selectedSizeOnly =
      new Flag<>("restore_choice_show_selected_size_only", false);
  private static final Flag<Boolean> miscFlagFour =
      new Flag<>("restore_choice_ios_account_text_v2", false);

  private static final FlagsHolder INSTANCE = new FlagsHolder();

  public static final Supplier<FlagsHolder> supplier = () -> INSTANCE;

  /** The size label shows only the selected size, not the selected-versus-backup summary. */
  public boolean showSelectedSizeOnly() {
    return selectedSizeOnly.get();
  }

  /** The iPhone transfer's account footer takes its second wording. */
  public static boolean isMiscFlagFour() {
    return miscFlagFour.get();
  }
}
