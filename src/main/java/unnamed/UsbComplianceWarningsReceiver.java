/*
 * Reacts to USB port compliance broadcasts by reading the first port's warning codes and then
 * either publishing the full warning set or reporting individual warnings through the handler. It
 * shares state with ComplianceWarningsHandler: it reads the handler's portStatusProxy and its
 * publishWarnings and reportWarnings flags, rewrites warningList, and sends events through the
 * handler's metrics. Its own map pairs each known code with a warning to report when the code is
 * present and a counterpart for when it is absent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.hardware.usb.UsbPort;
import android.content.Intent;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UsbComplianceWarningsReceiver extends BroadcastReceiver {
  /**
   * Maps each code to a pair of (warning when present, warning when absent); unlike the handler's
   * map, this one also includes code 4.
   */
  private final Map warningMappings;
  final ComplianceWarningsHandler handler;

  public UsbComplianceWarningsReceiver(ComplianceWarningsHandler handler) {
    this.handler = handler;
    this.warningMappings =
        CollectionUtils2.mapOf(
            new Pair2(6, new Pair2(
                ComplianceWarning.MISSING_DATA_LINES,
                ComplianceWarning.NO_MISSING_DATA_LINES)),
            new Pair2(7, new Pair2(
                ComplianceWarning.ENUMERATION_FAIL,
                ComplianceWarning.NO_ENUMERATION_FAIL)),
            new Pair2(4, new Pair2(
                ComplianceWarning.MISSING_RP,
                ComplianceWarning.NO_MISSING_RP)));
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    Logger3 logger = ComplianceWarningsHandler.logger;
    logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/compliancewarnings/ComplianceWarningsHandler$usbComplianceWarningsBroadcastReceiver$<anonymous>$<anonymous>", "onReceive", 71, "ComplianceWarningsHandler.kt").log("Received compliance warnings broadcast.");
    UsbPort port = CollectionUtils2.firstOrNull(this.handler.portStatusProxy.getPorts());
    UsbPortStatusProxy powerRole = UsbPortStatusProxy.of(port);

    // Without a port status, nothing is reported for this broadcast.
    if (powerRole == null) {
      logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/compliancewarnings/ComplianceWarningsHandler$usbComplianceWarningsBroadcastReceiver$<anonymous>$<anonymous>", "onReceive", 74, "ComplianceWarningsHandler.kt").log("USB port status proxy is null");
      return;
    }

    // The publish path ends in a return, so the per-code reporting below runs only when
    // publishWarnings is false.
    if (this.handler.publishWarnings) {
      MessageBuilder builder = ComplianceWarningsMessage.DEFAULT_INSTANCE.createBuilder();
      List warnings = this.handler.getComplianceWarnings();

      // The list is cleared and refilled rather than reassigned because it is a final field of the
      // handler, so anyone holding that list sees the update.
      List warningList = this.handler.warningList;
      warningList.clear();
      warningList.addAll(warnings);

      new ProtoList2(
        new RestoreStateList(
          ((ComplianceWarningsMessage) builder.instance).warnings,
          ComplianceWarningsMessage.WARNINGS_CONVERTER));

      // An empty result is replaced by a single EMPTY_WARNING, so the published message never
      // carries an empty warnings list.
      if (warnings.isEmpty()) {
          warnings = CollectionUtils2.singletonList(
              ComplianceWarning.EMPTY_WARNING);
      }

      builder.copyOnWrite();
      ComplianceWarningsMessage message = (ComplianceWarningsMessage) builder.instance;
      ValueList currentWarnings = message.warnings;
      // The list inside a fresh message may be unmodifiable, so it is swapped for a mutable copy
      // before any number is added.
      if (!currentWarnings.isModifiable()) {
          message.warnings = ProtoMessage2.mutableCopy(currentWarnings);
      }

      for (Object o : warnings) {
        message.warnings.add(((ComplianceWarning) o).getNumber());
      }

      ComplianceWarningsMessage builtMessage = MediaFileUtils.buildWarningsMessage(builder);
      this.handler.metrics.logTypeD(builtMessage);
      return;
    }

    int[] warningCodes = powerRole.getComplianceWarnings();
    Map mappings = this.warningMappings;
    Iterator keyIterator = mappings.keySet().iterator();
    boolean correctedWarning = false;
    Object mapping;
    // Walks the map's keys in its iteration order. For example, with codes {7} and reportWarnings
    // true: if key 6 comes first it is absent, so NO_MISSING_DATA_LINES is reported. Key 7 is
    // present, so ENUMERATION_FAIL is logged and reported and the flag is set. Key 4 is then
    // skipped.
    while (keyIterator.hasNext()) {
        int code = ((Number) keyIterator.next()).intValue();
        // Once a warning has been received, the remaining codes are skipped.
        if (!correctedWarning) {
            if (CollectionUtils2.contains(warningCodes, code)) {
                mapping = mappings.get(code);
                if (mapping != null) {
                    LogBuilder logBuilder = logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/compliancewarnings/ComplianceWarningsHandler$usbComplianceWarningsBroadcastReceiver$<anonymous>$<anonymous>", "checkAndLogComplianceWarning$<anonymous>", 130, "ComplianceWarningsHandler.kt");
                    ComplianceWarning warning = (ComplianceWarning) ((Pair2) mapping).a;
                    logBuilder.logArg("Received %s compliance warning.", warning.name());
                    this.handler.reportWarning(warning);
                }

                // Set even when the lookup yields nothing, so one matching code always ends the
                // checks.
                correctedWarning = true;
            } else if (this.handler.reportWarnings) {
                mapping = mappings.get(code);
                if (mapping != null) {
                    this.handler.reportWarning((ComplianceWarning) ((Pair2) mapping).b);
                }
            }
        }
    }

    // Reached with the flag clear when no known code was present. An empty code array only logs,
    // while codes that all fall outside the map are reported once as
    // USB_COMPLIANCE_WARNING_UNSPECIFIED.
    if (!correctedWarning) {
        if (warningCodes.length == 0) {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/compliancewarnings/ComplianceWarningsHandler$usbComplianceWarningsBroadcastReceiver$<anonymous>$<anonymous>", "handleAndLogComplianceWarnings", 110, "ComplianceWarningsHandler.kt").log("No compliance warnings received.");
        } else {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/compliancewarnings/ComplianceWarningsHandler$usbComplianceWarningsBroadcastReceiver$<anonymous>$<anonymous>", "handleAndLogComplianceWarnings", 114, "ComplianceWarningsHandler.kt").log("Received unknown compliance warnings.");
            this.handler.reportWarning(ComplianceWarning.USB_COMPLIANCE_WARNING_UNSPECIFIED);
        }
    }
  }
}
