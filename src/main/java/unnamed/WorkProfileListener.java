package unnamed;

/** The dialog before the work profile offer was confirmed or dismissed. */
public interface WorkProfileListener {
  void onConfirm();

  void onDismissed();
}
