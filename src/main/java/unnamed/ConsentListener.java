package unnamed;

/** The USB flow's choice screen: show the restore choice, or skip the flow choice. */
public interface ConsentListener {
  void onRestoreChoice();

  void onSkipFlowChoice();
}
