package unnamed;

/** The USB flow's later phases were entered, or the user went back to the start. */
public interface ProgressListener {
  void onPhaseFiveEntered();

  void onPhaseSixEntered();

  void onBackToStart();
}
