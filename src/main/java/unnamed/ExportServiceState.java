package unnamed;

import android.os.Build;
import java.util.List;

/**
 * A state of the export service (its subclasses: start, launch parameters, exported data, copy
 * result, eSIM QR, idle), and the builder and log helpers that the export and restore code
 * calls under this name.
 */
public class ExportServiceState {
    protected ExportServiceState() {
    }

    // guess: written from the service client factories: the channel their stub calls the service
    // (serviceUri, the service the stub's methods name already) on; the channel is used as it is.
    public static GrpcChannel buildChannel(android.content.Context context, String mdmType, RpcChannel channel,
            android.net.Uri serviceUri) {
        return channel;
    }

    /** Whether this device is a Samsung one, whose exporters come from another map. */
    public static boolean isSamsung() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Whether a content transfer type (enum number plus one, as the capability exchange sends it)
     * moves files by FCI: 3 is FCI only, 5 is a class whose every handler can do FCI.
     */
    public static boolean isFciTransfer(int transferType) {
        return transferType == 3 || transferType == 5;
    }

    /**
     * The kind of a migration step from its oneof case number: 1 a system-app step, 2 an API
     * step, 3 no step set.
     */
    public static int stepCaseOf(int stepCase) {
        switch (stepCase) {
            case 0:
                return 3;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    public static void setRestoreType(RestoreType type, RepeatedFieldMessageBuilder infoBuilder) {
        infoBuilder.s();
        ((RestoreInfo) infoBuilder.b).type_ = type.getNumber();
    }

    public static void setStatus(RestoreStatus status, RepeatedFieldMessageBuilder infoBuilder) {
        infoBuilder.s();
        ((RestoreInfo) infoBuilder.b).status_ = status.a();
    }

    /** The source device of the info being built, or the empty device when none is set. */
    public static SourceOsInfo getDevice(RepeatedFieldMessageBuilder infoBuilder) {
        SourceOsInfo device = ((RestoreInfo) infoBuilder.b).device;
        return device == null ? SourceOsInfo.DEFAULT_INSTANCE : device;
    }

    public static void setDevice(SourceOsInfo device, RepeatedFieldMessageBuilder infoBuilder) {
        device.getClass();
        infoBuilder.s();
        ((RestoreInfo) infoBuilder.b).device = device;
    }

    public static void setOs(DeviceOs os, RepeatedFieldMessageBuilder deviceBuilder) {
        deviceBuilder.s();
        SourceOsInfo device = (SourceOsInfo) deviceBuilder.b;
        device.os_ = os.a();
    }

    public static SourceOsInfo buildDevice(RepeatedFieldMessageBuilder deviceBuilder) {
        return (SourceOsInfo) deviceBuilder.p();
    }

    public static RestoreInfo buildInfo(RepeatedFieldMessageBuilder infoBuilder) {
        return (RestoreInfo) infoBuilder.p();
    }

    public static void setItemResult(ItemResult result, MessageBuilder eventBuilder) {
        eventBuilder.s();
        ((RestoreStepEvent) eventBuilder.b).status_ = result.a();
    }

    public static RestoreStepEvent buildStepEvent(MessageBuilder eventBuilder) {
        return (RestoreStepEvent) eventBuilder.p();
    }

    public static RestoreSessionMessage buildMessage(RepeatedFieldMessageBuilder sessionBuilder) {
        return (RestoreSessionMessage) sessionBuilder.p();
    }

    /** The device info that one side sends the other, for the log. */
    public static String describeDeviceInfo(Object deviceInfo) {
        return String.valueOf(deviceInfo);
    }

    public static String describeRequest(Object request) {
        return String.valueOf(request);
    }

    /** The capabilities, one per entry, for the log. */
    public static String describeCapabilities(List capabilities) {
        if (capabilities == null) {
            return "null";
        }
        StringBuilder text = new StringBuilder("[");
        for (Object capability : capabilities) {
            if (text.length() > 1) {
                text.append(", ");
            }
            text.append(capability);
        }
        return text.append(']').toString();
    }

    public static String describeSelectionSummary(Object summary) {
        return String.valueOf(summary);
    }

    public static String describeUsage(Object usage) {
        return String.valueOf(usage);
    }
}
