package unnamed;

/** The further options of the flow choice screen: cloud restore, OEM restore and demo mode. */
public interface OptionListener {
  void onCloudRestoreOption();

  void onOemRestoreOption();

  void onDemoModeOption();
}
