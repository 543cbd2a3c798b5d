package unnamed;

/** A host interface for implementations of USB migrate UsbFragment. */
public interface UsbFragmentListener extends ProceedCallback, OnNextListener {
  void onSecondaryAction();

  void onPrimaryAction();

  /** Called when back is pressed and the USB fragment has no earlier step to return to. */
  void navigateBack();
}
