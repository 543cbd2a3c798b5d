/*
 * Routes activity results from restore contracts back to a fragment peer, with one class serving
 * seven callbacks chosen by the switchCase index given at construction. onActivityResult casts the
 * result to the type each case expects and logs it. It then maps some result codes to -1 or to
 * other peer actions, and hands any other code through unchanged. getFunctionDelegate names the
 * peer method each case stands for, and equals and hashCode both work through that reference. The
 * peer is cast to StartRestoreFragmentPeer for cases 0 to 5 and to UseOldDeviceFragmentPeer for
 * any other index.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReference;

import java.util.Objects;

public final class ContractResultCallback implements ActivityResultCallback, FunctionAdapter {
    // Selects which peer callback this instance forwards results to.
    private final int switchCase;
    /**
     * Target of every forwarded result, cast on use: it must be a StartRestoreFragmentPeer for
     * cases 0 to 5 and a UseOldDeviceFragmentPeer for any other case, or a ClassCastException
     * follows.
     */
    final Object peer;

    /**
     * Neither argument is checked, so a null peer is stored as is and fails with a
     * NullPointerException only when a result is forwarded to it.
     */
    public ContractResultCallback(Object peer, int switchCase) {
        this.switchCase = switchCase;
        this.peer = peer;
    }

    /**
     * Dispatches on switchCase through a nested if chain. Case 0 takes a WifiD2dResult and case 1
     * a UsbD2dResult. Cases 2 to 5 and the default expect a Number and read its int value, so any
     * other result type fails with a ClassCastException.
     */
    @Override
    public final void onActivityResult(Object result) {
        int caseIndex = switchCase;
        if (caseIndex != 0) {
            // Read only in case 3, where it becomes the request flag: true when the flow type is
            // IOS, false otherwise.
            boolean isIos = true;
            if (caseIndex != 1) {
                if (caseIndex != 2) {
                    if (caseIndex != 3) {
                        if (caseIndex != 4) {
                            if (caseIndex != 5) {
                                // Default case: codes 1 and 2 both reach handleResultCode as -1,
                                // and every other code passes through unchanged, so 5 reaches
                                // handleResultCode(5).
                                int intValue = ((Number) result).intValue();
                                ((LogBuilder) UseOldDeviceFragmentPeer.LOG.atLevel()
                                        .atSite("com/google/android/apps/restore/qs/startrestore/UseOldDeviceFragmentPeer",
                                        "legacyCloudRestoreApiStartContractCallback", 146,
                                        "UseOldDeviceFragmentPeer.kt"))
                                        .logWarningFormat("legacyCloudRestoreApiStartContractCallback resultCode=%s", intValue);
                                Object peer = this.peer;
                                if (intValue != 1) {
                                    if (intValue != 2) {
                                        ((UseOldDeviceFragmentPeer) peer).handleResultCode(intValue);
                                        return;
                                    }
                                    ((UseOldDeviceFragmentPeer) peer).handleResultCode(-1);
                                    return;
                                }
                                ((UseOldDeviceFragmentPeer) peer).handleResultCode(-1);
                                return;
                            }
                            // Case 5: code 101 becomes -1, code 102 switches to a Wi-Fi restore
                            // type and resolves it, and any other code goes to legacyApiCallback
                            // as is.
                            int intValue = ((Number) result).intValue();
                            ((LogBuilder) StartRestoreFragmentPeer.LOGGER.atLevel()
                                    .atSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer",
                                    "legacyWifiD2dApiStartContractCallback", 971, "StartRestoreFragmentPeer.kt"))
                                    .logWarningFormat("legacyWifiD2dApiStartContractCallback resultCode=%s", intValue);
                            Object peer = this.peer;
                            if (intValue != 101) {
                                if (intValue != 102) {
                                    ((StartRestoreFragmentPeer) peer).legacyApiCallback(intValue);
                                    return;
                                }
                                // Picks the Wi-Fi restore type from the stored flow. A missing
                                // restoreType message falls back to the default instance, and a
                                // progress number forNumber does not know becomes UNRECOGNIZED,
                                // which yields the Android type.
                                StartRestoreFragmentPeer startPeer = (StartRestoreFragmentPeer) peer;
                                NavRootStateMessage state = startPeer.restoreSettings;
                                TransferMessage transfer = state.restoreType;
                                FlowType flowType = FlowType.forNumber((transfer == null ? TransferMessage.defaultInstance : transfer).progress);
                                startPeer.restoreType = (flowType == null ? FlowType.UNRECOGNIZED : flowType) == FlowType.IOS ? RestoreType.RESTORE_TYPE_IOS_WIFI
                                        : RestoreType.RESTORE_TYPE_ANDROID_WIFI;
                                // The resolver gets the state and the chosen type; a null answer
                                // leads to restoreNotSupported rather than startRestore2.
                                RestoreType resolvedType = startPeer.flowResolver.resolveRestoreType(state, startPeer.restoreType);
                                if (resolvedType != null) {
                                    startPeer.startRestore2(resolvedType);
                                    return;
                                }
                                startPeer.restoreNotSupported();
                                return;
                            }
                            ((StartRestoreFragmentPeer) peer).legacyApiCallback(-1);
                            return;
                        }
                        // Case 4: only code 101 is remapped, to -1, and every other code is passed
                        // on unchanged.
                        int intValue = ((Number) result).intValue();
                        ((LogBuilder) StartRestoreFragmentPeer.LOGGER.atLevel()
                                .atSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer",
                                "legacyUsbD2dApiResumeContractCallback", 942, "StartRestoreFragmentPeer.kt"))
                                .logWarningFormat("legacyUsbD2dApiResumeContractCallback resultCode=%s", intValue);
                        Object peer = this.peer;
                        if (intValue == 101) {
                            ((StartRestoreFragmentPeer) peer).legacyApiCallback(-1);
                            return;
                        }
                        ((StartRestoreFragmentPeer) peer).legacyApiCallback(intValue);
                        return;
                    }
                    // Case 3: code 101 launches the USB resume contract, 102 switches to a USB
                    // restore type, 104 finishes the activity with no restore, and other codes go
                    // to legacyApiCallback.
                    int intValue = ((Number) result).intValue();
                    ((LogBuilder) StartRestoreFragmentPeer.LOGGER.atLevel()
                            .atSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer",
                            "legacyUsbD2dApiStartContractCallback", 903, "StartRestoreFragmentPeer.kt"))
                            .logWarningFormat("legacyUsbD2dApiStartContractCallback resultCode=%s", intValue);
                    Object peer = this.peer;
                    if (intValue != 101) {
                        if (intValue != 102) {
                            if (intValue != 104) {
                                ((StartRestoreFragmentPeer) peer).legacyApiCallback(intValue);
                                return;
                            }
                            ((StartRestoreFragmentPeer) peer).finishActivityWithNoRestore();
                            return;
                        }
                        // Same resolution as the Wi-Fi branch but with USB types: an IOS flow
                        // gives RESTORE_TYPE_IOS_USB, and any other or unrecognized flow gives
                        // RESTORE_TYPE_ANDROID_USB.
                        StartRestoreFragmentPeer startPeer = (StartRestoreFragmentPeer) peer;
                        NavRootStateMessage state = startPeer.restoreSettings;
                        TransferMessage transfer = state.restoreType;
                        FlowType flowType = FlowType.forNumber((transfer == null ? TransferMessage.defaultInstance : transfer).progress);
                        startPeer.restoreType = (flowType == null ? FlowType.UNRECOGNIZED : flowType) == FlowType.IOS ? RestoreType.RESTORE_TYPE_IOS_USB
                                : RestoreType.RESTORE_TYPE_ANDROID_USB;
                        RestoreType resolvedType = startPeer.flowResolver.resolveRestoreType(state, startPeer.restoreType);
                        if (resolvedType != null) {
                            startPeer.startRestore2(resolvedType);
                            return;
                        }
                        startPeer.restoreNotSupported();
                        return;
                    }
                    StartRestoreFragmentPeer startPeer = (StartRestoreFragmentPeer) peer;
                    // additionalLegacyApiContractLauncher (the legacyUsbD2dApiResumeContractLauncher) has to be assigned before code 101 arrives in this case.
                    ActivityResultLauncher launcher = startPeer.additionalLegacyApiContractLauncher;
                    if (launcher == null) {
                        StringUtils2.throwUninitialized("legacyUsbD2dApiResumeContractLauncher");
                        launcher = null;
                    }
                    NavRootStateMessage state = startPeer.restoreSettings;
                    SuwInfoMessage suwInfo;
                    TransferMessage transfer;
                    FlowType flowType;
                    // Builds the request from the stored setup info, using the default
                    // SuwInfoMessage when none is set, plus a flag that is true only for an IOS
                    // flow. For example, a progress that maps to IOS gives true, while an unknown
                    // progress becomes UNRECOGNIZED and gives false.
                    launcher.launch(new UsbD2dRequest(Objects.requireNonNull(suwInfo = (suwInfo = state.suwInfo) == null ? SuwInfoMessage.defaultInstance : suwInfo),
                            ((flowType = FlowType.forNumber(((transfer = state.restoreType) == null ? TransferMessage.defaultInstance : transfer).progress)) == null ? FlowType.UNRECOGNIZED : flowType)
                            != FlowType.IOS ? false : isIos));
                    return;
                }
                // Case 2: code 1 cancels through legacyApiCancel, code 2 becomes -1, and any other
                // code passes through.
                int intValue = ((Number) result).intValue();
                ((LogBuilder) StartRestoreFragmentPeer.LOGGER.atLevel()
                        .atSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer",
                        "legacyCloudRestoreApiStartContractCallback", 853, "StartRestoreFragmentPeer.kt"))
                        .logWarningFormat("legacyCloudRestoreApiStartContractCallback resultCode=%s", intValue);
                Object peer = this.peer;
                if (intValue != 1) {
                    if (intValue != 2) {
                        ((StartRestoreFragmentPeer) peer).legacyApiCallback(intValue);
                        return;
                    }
                    ((StartRestoreFragmentPeer) peer).legacyApiCallback(-1);
                    return;
                }
                ((StartRestoreFragmentPeer) peer).legacyApiCancel();
                return;
            }
            // Case 1: the response is compared with the UsbD2dOk singleton; a match is reported as
            // -1, and anything else by its own getResultCode.
            UsbD2dResult usbResult = (UsbD2dResult) result;
            // Throws a NullPointerException for a null response before anything is logged.
            usbResult.getClass();
            ((LogBuilder) StartRestoreFragmentPeer.LOGGER.atLevel()
                    .atSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer",
                    "resumeUsbD2dRestoreApiContractCallback", 934, "StartRestoreFragmentPeer.kt"))
                    .logDebugFormat("resumeUsbD2dRestoreApiContractCallback response=%s", usbResult);
            boolean isSuccess = StringUtils2.areEqual(usbResult, UsbD2dOk.INSTANCE);
            Object peer = this.peer;
            if (isSuccess) {
                ((StartRestoreFragmentPeer) peer).legacyApiCallback(-1);
            } else {
                int resultCode = usbResult.getResultCode();
                ((StartRestoreFragmentPeer) peer).legacyApiCallback(resultCode);
            }
        } else {
            // Case 0: WifiD2dOk becomes -1, WifiD2dOtherWays switches to a Wi-Fi restore type and
            // resolves it as case 5 does for code 102, and any other response reports its
            // getResultCode.
            WifiD2dResult wifiResult = (WifiD2dResult) result;
            wifiResult.getClass();
            ((LogBuilder) StartRestoreFragmentPeer.LOGGER.atLevel()
                    .atSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer",
                    "resumeWifiD2dRestoreApiContractCallback", 952, "StartRestoreFragmentPeer.kt"))
                    .logDebugFormat("resumeWifiD2dRestoreApiContractCallback response=%s", wifiResult);
            boolean isSuccess = StringUtils2.areEqual(wifiResult, WifiD2dOk.INSTANCE);
            Object peer = this.peer;
            if (isSuccess) {
                ((StartRestoreFragmentPeer) peer).legacyApiCallback(-1);
            } else if (StringUtils2.areEqual(wifiResult, WifiD2dOtherWays.INSTANCE)) {
                StartRestoreFragmentPeer startPeer = (StartRestoreFragmentPeer) peer;
                NavRootStateMessage state = startPeer.restoreSettings;
                TransferMessage transfer = state.restoreType;
                FlowType flowType = FlowType.forNumber((transfer == null ? TransferMessage.defaultInstance : transfer).progress);
                startPeer.restoreType = (flowType == null ? FlowType.UNRECOGNIZED : flowType) == FlowType.IOS ? RestoreType.RESTORE_TYPE_IOS_WIFI
                        : RestoreType.RESTORE_TYPE_ANDROID_WIFI;
                RestoreType resolvedType = startPeer.flowResolver.resolveRestoreType(state, startPeer.restoreType);
                if (resolvedType != null) {
                    startPeer.startRestore2(resolvedType);
                } else {
                    startPeer.restoreNotSupported();
                }
            } else {
                int resultCode = wifiResult.getResultCode();
                ((StartRestoreFragmentPeer) peer).legacyApiCallback(resultCode);
            }
        }
    }

    /**
     * Builds a new FunctionReference on each call, bound to the peer and naming by name and
     * signature the peer method for this case. Cases 0 to 5 name StartRestoreFragmentPeer methods,
     * and the default names the UseOldDeviceFragmentPeer one.
     */
    @Override
    public final FunctionBase getFunctionDelegate() {
        int caseIndex = switchCase;
        FunctionReference reference;
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                if (caseIndex != 2) {
                    if (caseIndex != 3) {
                        if (caseIndex != 4) {
                            Object peer = this.peer;
                            // Index 5 names the Wi-Fi start method; any index above 5 or below 0
                            // names the old-device method.
                            reference = caseIndex != 5
                                    ? new FunctionReference(1, peer, UseOldDeviceFragmentPeer.class, "legacyCloudRestoreApiStartContractCallback",
                                    "legacyCloudRestoreApiStartContractCallback(I)V", 0)
                                    : new FunctionReference(1, peer, StartRestoreFragmentPeer.class, "legacyWifiD2dApiStartContractCallback",
                                    "legacyWifiD2dApiStartContractCallback(I)V", 0);
                        } else {
                            Object peer = this.peer;
                            reference = new FunctionReference(1, peer, StartRestoreFragmentPeer.class, "legacyUsbD2dApiResumeContractCallback",
                                    "legacyUsbD2dApiResumeContractCallback(I)V", 0);
                        }
                    } else {
                        Object peer = this.peer;
                        reference = new FunctionReference(1, peer, StartRestoreFragmentPeer.class, "legacyUsbD2dApiStartContractCallback",
                                "legacyUsbD2dApiStartContractCallback(I)V", 0);
                    }
                } else {
                    Object peer = this.peer;
                    reference = new FunctionReference(1, peer, StartRestoreFragmentPeer.class, "legacyCloudRestoreApiStartContractCallback",
                            "legacyCloudRestoreApiStartContractCallback(I)V", 0);
                }
            } else {
                Object peer = this.peer;
                reference = new FunctionReference(1, peer, StartRestoreFragmentPeer.class, "resumeUsbD2dRestoreApiContractCallback",
                        "resumeUsbD2dRestoreApiContractCallback(Lcom/google/android/libraries/onboarding/contracts/restore/ResumeUsbD2dRestoreApiContract$Response;)V",
                        0);
            }
        } else {
            Object peer = this.peer;
            reference = new FunctionReference(1, peer, StartRestoreFragmentPeer.class, "resumeWifiD2dRestoreApiContractCallback",
                    "resumeWifiD2dRestoreApiContractCallback(Lcom/google/android/libraries/onboarding/contracts/restore/ResumeWifiD2dRestoreApiContract$Response;)V",
                    0);
        }
        return reference;
    }

    /**
     * Two instances are compared through the function references they build. The other object must
     * implement both ActivityResultCallback and FunctionAdapter, or the result is false.
     */
    @Override
    public final boolean equals(Object other) {
        // Every branch applies the same rule, so the outcome depends only on the two delegates,
        // that is on the peer and the named method, and not on which branch runs.
        int caseIndex = switchCase;
        boolean isEqual = false;
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                if (caseIndex != 2) {
                    if (caseIndex != 3) {
                        if (caseIndex != 4) {
                            if (caseIndex != 5) {
                                // Only this default branch returns directly; the others fall
                                // through to isEqual, which stays false when other lacks either
                                // interface or is null.
                                if (other instanceof ActivityResultCallback && other instanceof FunctionAdapter) {
                                    return StringUtils2.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                                }
                            } else if (other instanceof ActivityResultCallback && other instanceof FunctionAdapter) {
                                isEqual = StringUtils2.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                            }
                        } else if (other instanceof ActivityResultCallback && other instanceof FunctionAdapter) {
                            isEqual = StringUtils2.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                        }
                    } else if (other instanceof ActivityResultCallback && other instanceof FunctionAdapter) {
                        isEqual = StringUtils2.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                    }
                } else if (other instanceof ActivityResultCallback && other instanceof FunctionAdapter) {
                    isEqual = StringUtils2.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
            } else if (other instanceof ActivityResultCallback && other instanceof FunctionAdapter) {
                isEqual = StringUtils2.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
            }
        } else if (other instanceof ActivityResultCallback && other instanceof FunctionAdapter) {
            isEqual = StringUtils2.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Every branch hashes the function reference, matching equals so that equal instances give
        // equal hashes.
        int caseIndex = switchCase;
        int hash;
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                if (caseIndex != 2) {
                    if (caseIndex != 3) {
                        if (caseIndex != 4) {
                            FunctionBase functionBase = getFunctionDelegate();
                            // Both arms of this choice compute the same value.
                            hash = caseIndex != 5 ? functionBase.hashCode() : functionBase.hashCode();
                        } else {
                            hash = getFunctionDelegate().hashCode();
                        }
                    } else {
                        hash = getFunctionDelegate().hashCode();
                    }
                } else {
                    hash = getFunctionDelegate().hashCode();
                }
            } else {
                hash = getFunctionDelegate().hashCode();
            }
        } else {
            hash = getFunctionDelegate().hashCode();
        }
        return hash;
    }
}
