/*
 * Turns USB port compliance warning codes into ComplianceWarning values and reports them as
 * metrics events. Codes are read from the first port that portStatusProxy returns, and only codes
 * listed in warningMappings are kept. The handler owns a lazily built
 * UsbComplianceWarningsReceiver, which registerReceivers attaches to the context and
 * unregisterReceivers detaches. That receiver reads the handler's flags, calls
 * getComplianceWarnings and reportWarning, and refills warningList, which clearWarnings empties.
 * Registration is guarded by receiverRegistered, so unregisterReceivers only acts after a
 * successful registerReceivers.
 */
package unnamed;
import kotlin.Lazy;

import android.content.Context;
import android.hardware.usb.UsbPort;
import android.content.IntentFilter;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ComplianceWarningsHandler {
  public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/usb/compliancewarnings/ComplianceWarningsHandler");
  private final Context context;
  public final UsbPortManager portStatusProxy;
  public final MetricsEventWriter metrics;
  private final boolean loggingEnabled;
  public final boolean reportWarnings;
  public final boolean publishWarnings;
  /**
   * Shared with the receiver, which replaces its contents with the latest mapped warnings when
   * publishWarnings is set.
   */
  public final List warningList;
  /**
   * Port status codes this handler understands; any code that is not a key here is dropped by
   * getComplianceWarnings.
   */
  private final Map warningMappings;
  /**
   * Built on the first getValue and reused afterwards, so registering and unregistering pass the
   * same receiver instance, which unregisterReceiver needs.
   */
  private final Lazy receiverProvider;
  /**
   * Lets repeated register or unregister calls be skipped with a log line instead of touching the
   * context twice.
   */
  private boolean receiverRegistered;

  public ComplianceWarningsHandler(Context context, UsbPortManager usbPortStatusProxy, MetricsEventWriter metrics, boolean loggingEnabled, boolean reportWarnings, boolean publishWarnings) {
    this.context = context;
    portStatusProxy = usbPortStatusProxy;
    this.metrics = metrics;
    this.loggingEnabled = loggingEnabled;
    this.reportWarnings = reportWarnings;
    this.publishWarnings = publishWarnings;
    warningList = new ArrayList();
    warningMappings = CollectionUtils2.mapOf(
        new Pair2(6, ComplianceWarning.MISSING_DATA_LINES),
        new Pair2(7, ComplianceWarning.ENUMERATION_FAIL));
    DispatchingSupplier2 receiverProviderImpl = new DispatchingSupplier2(this, 5);
    receiverProvider = new LazyValue(receiverProviderImpl);
  }

  private final UsbComplianceWarningsReceiver getReceiver() {
    return (UsbComplianceWarningsReceiver) receiverProvider.getValue();
  }

  /**
   * Reads the codes of the first port only and maps each one through warningMappings, keeping code
   * order and dropping unknown codes. For example, codes {7, 3, 6} give [ENUMERATION_FAIL,
   * MISSING_DATA_LINES]. A missing port status or a null code array both yield an empty list
   * rather than null.
   */
  public final List getComplianceWarnings() {
    UsbPort port = CollectionUtils2.firstOrNull(portStatusProxy.getPorts());
    UsbPortStatusProxy portStatus = UsbPortStatusProxy.of(port);
    List warnings;

    if (portStatus == null) {
      logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/compliancewarnings/ComplianceWarningsHandler", "getComplianceWarnings", 147, "ComplianceWarningsHandler.kt").log("USB port status proxy is null");
      warnings = EmptyList.INSTANCE;
    } else {
      int[] complianceWarningCodes = portStatus.getComplianceWarnings();

      if (complianceWarningCodes == null) {
        logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/usb/compliancewarnings/ComplianceWarningsHandler", "getComplianceWarnings", 156, "ComplianceWarningsHandler.kt").log("UsbPortStatusProxy.complianceWarnings returned null unexpectedly.");
        warnings = EmptyList.INSTANCE;
      } else {
        ArrayList mappedWarnings = new ArrayList();
        Iterator codeIterator = CollectionUtils2.asIterable(complianceWarningCodes).iterator();

        while (codeIterator.hasNext()) {
          // The iterator yields objects, so each code is unboxed through Number before the map
          // lookup.
          ComplianceWarning warningProto = (ComplianceWarning) warningMappings.get(((Number) codeIterator.next()).intValue());

          if (warningProto != null) {
            mappedWarnings.add(warningProto);
          }
        }

        warnings = mappedWarnings;
      }
    }

    return warnings;
  }

  /**
   * Empties only the list the receiver fills; registration state is left as it is.
   */
  public final void clearWarnings() {
    warningList.clear();
  }

  /**
   * Registers only when logging is enabled, the SDK is at least VANILLA_ICE_CREAM and the receiver
   * is not already registered; each refused case logs its reason and leaves receiverRegistered
   * unchanged.
   */
  public final void registerReceivers() {
    if (!loggingEnabled) {
      logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/compliancewarnings/ComplianceWarningsHandler", "createAndRegisterComplianceWarningsReceivers", 169, "ComplianceWarningsHandler.kt").log("Bad cable detection logging is disabled.");
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/compliancewarnings/ComplianceWarningsHandler", "createAndRegisterComplianceWarningsReceivers", 176, "ComplianceWarningsHandler.kt").log("Compliance warnings unsupported for version below 35. Skipping receiver registration");
    } else if (receiverRegistered) {
      logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/compliancewarnings/ComplianceWarningsHandler", "createAndRegisterComplianceWarningsReceivers", 181, "ComplianceWarningsHandler.kt").log("Bad cable detection receiver already registered. Skipping");
    } else {
      logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/compliancewarnings/ComplianceWarningsHandler", "createAndRegisterComplianceWarningsReceivers", 185, "ComplianceWarningsHandler.kt").log("createAndRegisterComplianceWarningsReceivers");
      // The first call here creates the receiver through receiverProvider; registering it as
      // exported lets broadcasts sent from outside the app reach it.
      context.registerReceiver(getReceiver(), new IntentFilter("android.hardware.usb.action.USB_PORT_COMPLIANCE_CHANGED"), Context.RECEIVER_EXPORTED);
      // Set only after registerReceiver returns, so if registration throws, the handler still
      // treats the receiver as unregistered.
      receiverRegistered = true;
    }
  }

  /**
   * Wraps one warning in three layers before logging: a ComplianceWarningInfo holding the
   * warning's number, a ComplianceEventWrapper holding that info, and a ClientEvent built around
   * the wrapper, which goes to metrics under a fixed event id.
   */
  public final void reportWarning(ComplianceWarning warning) {
    MessageBuilder builder = ComplianceWarningInfo.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ((ComplianceWarningInfo) builder.instance).warning = warning.getNumber();
    ((ComplianceWarningInfo) builder.instance).bitField |= 1;
    ComplianceWarningInfo complianceWarningInfo = (ComplianceWarningInfo) builder.build();
    builder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
    // event and eventCase are set together, so the wrapper records which event it carries.
    MessageBuilder wrapperBuilder = ComplianceEventWrapper.DEFAULT_INSTANCE.createBuilder();
    wrapperBuilder.copyOnWrite();
    ((ComplianceEventWrapper) wrapperBuilder.instance).event = complianceWarningInfo;
    ((ComplianceEventWrapper) wrapperBuilder.instance).eventCase = 19;
    MediaFileUtils.wrapMessage(ByteSearch.build(wrapperBuilder), builder);
    ClientEvent clientEvent = MediaFileUtils.buildClientEvent(builder);
    this.metrics.logEvent(224837, clientEvent);
  }

  /**
   * Mirrors registerReceivers without the SDK check: it unregisters only when logging is enabled
   * and receiverRegistered is true, then clears the flag.
   */
  public final void unregisterReceivers() {
    if (!loggingEnabled) {
      logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/compliancewarnings/ComplianceWarningsHandler", "unregisterComplianceWarningsReceivers", 197, "ComplianceWarningsHandler.kt").log("Bad cable detection logging is disabled.");
    } else if (!receiverRegistered) {
      logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/compliancewarnings/ComplianceWarningsHandler", "unregisterComplianceWarningsReceivers", 202, "ComplianceWarningsHandler.kt").log("Bad cable detection receiver not registered. Skipping");
    } else {
      logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/compliancewarnings/ComplianceWarningsHandler", "unregisterComplianceWarningsReceivers", 206, "ComplianceWarningsHandler.kt").log("unregisterComplianceWarningsReceivers");
      // Passes the same lazily held receiver that registerReceivers registered.
      context.unregisterReceiver(getReceiver());
      receiverRegistered = false;
    }
  }
}
