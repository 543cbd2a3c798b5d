package unnamed;

/** The user chose the demo mode. */
public interface DemoModeListener {
  void onDemoModeSelected();
}
