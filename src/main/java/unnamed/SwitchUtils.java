package unnamed;

import android.content.Context;
import android.telephony.euicc.EuiccManager;

import java.io.File;

/**
 * Helpers that the setup flows call under this name (the shrinker merged them): whether this
 * device takes an eSIM, the carrier that the setup wizard hands in, and the directory that copied
 * message data goes to.
 */
public final class SwitchUtils {
  private static final String PREFERENCES = "switch_utils";

  private SwitchUtils() {}

  /** Whether this device has an enabled eUICC, so a set-up-as-new can go on to an eSIM. */
  public static boolean isEsimSupported(Context context) {
    EuiccManager euiccManager = context.getSystemService(EuiccManager.class);
    return euiccManager != null && euiccManager.isEnabled();
  }

  public static boolean hasEsim(Context context) {
    return isEsimSupported(context);
  }

  /** Keeps the carrier name and id that the setup wizard passed in the launch intent. */
  public static void setCarrier(Context context, String carrierName, String carrierId) {
    context
        .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        .edit()
        .putString("carrier_name", carrierName)
        .putString("carrier_id", carrierId)
        .apply();
  }

  public static void setCarrierInfo(Context context, String carrierName, String carrierId) {
    setCarrier(context, carrierName, carrierId);
  }

  /** The app's own files directory, under which restored message attachments are kept. */
  public static File getDataDir(Context context) {
    return context.getFilesDir();
  }

  public static File getDataDirectory(Context context) {
    return getDataDir(context);
  }

  /** Whether the Smart Switch copy app (flag 45712243's package) is installed and enabled here. */
  public static boolean isSmartSwitchEnabled(Context context) {
    try {
      return context.getPackageManager().getApplicationInfo("com.sec.android.easyMover", 0).enabled;
    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  // guess: the transfer screens' switch that picks the second body and label of state 2
  // (FlowStateCallback); no file shows its key, so it stays off.
  public static boolean isEnabled(Context context) {
    return false;
  }
  // guess: the migration state's eSIM activation info is the activation code itself; nothing else sets it
  public static ActivationCode getActivationCode(Object esimActivationInfo) {
    return (ActivationCode) esimActivationInfo;
  }
}
