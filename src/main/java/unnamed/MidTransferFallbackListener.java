package unnamed;

/** The choices of the mid-transfer fallback screen: resume over the cable, or a dialog button. */
public interface MidTransferFallbackListener {
  void resumeUsingCableSelected();

  /** {@code buttonRole} is the pressed dialog button's role, counted from 1. */
  void onFallbackOptionSelected(int buttonRole);
}
