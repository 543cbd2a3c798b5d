/*
 * Runs one import pass that turns a payload of exported Wi-Fi credentials into WifiConfiguration
 * objects and adds them through WifiManager, tallying each outcome in the importer's stats.
 * Nothing happens unless the importer reports a system app and checkEndpointNotReady returns
 * false. When both hold, the export summary's counts and failure messages go into the stats first
 * and are added to failureCount. Each entry is then validated, built, added and enabled in its own
 * try block: a WifiConfigException counts it as ignored, any other exception counts it as failed,
 * and the loop moves on.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiSsid;

import java.util.Iterator;
import java.util.Set;

/**
 * Kotlin suspend lambda of arity two (scope, continuation). The captured importer and payload are
 * the only inputs the body reads, and create copies them into each fresh instance.
 */
final class WifiImportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final WifiImporter importer;
    /**
     * Payload whose entries are imported. Its exportSummary may be null, and every read below
     * substitutes Dimensions2.defaultInstance for it.
     */
    final WifiImportPayload summary;

    public WifiImportCoroutine(WifiImporter importer, WifiImportPayload summary, Continuation continuation) {
        super(2, continuation);
        this.importer = importer;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a fresh coroutine for this call instead of running on this instance, then starts
        // its body with Unit as the initial result. The casts throw ClassCastException if the
        // arguments are not a CoroutineScope and a Continuation.
        Continuation created = create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        WifiImportCoroutine coroutine = (WifiImportCoroutine) created;
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils2.throwOnFailure(obj);
        WifiImporter importer = this.importer;
        // Without system-app status nothing is counted or imported; the else branch only logs a
        // warning.
        if (importer.isSystemApp()) {
            ImporterCounter stats = importer.importStats;

            Dimensions2 exportSummary = summary.exportSummary;
            if (exportSummary == null) {
                exportSummary = Dimensions2.defaultInstance;
            }

            // When checkEndpointNotReady is true for the Wi-Fi resource type, the whole import is
            // skipped: no summary counts, no failureCount change, and no entries are processed.
            if (!stats.checkEndpointNotReady(exportSummary, ResourceType.RESOURCE_TYPE_WIFI_CREDENTIALS)) {

                Dimensions2 exportSummary1 = summary.exportSummary;
                // The summary's startTime, narrowed to int, is treated as the count of items that
                // could not be transferred. It is logged and added to the stats only when
                // positive.
                int length = (int) (exportSummary1 == null
                        ? Dimensions2.defaultInstance
                        : exportSummary1).startTime;
                if (length > 0) {
                    Logger2 logger = WifiImporter.LOG;
                    LogBuilder injectedLogSite = (LogBuilder) logger.atWarning().withInjectedLogSite(
                            "com/google/android/apps/restore/osmigration/data/wifi/importer/WifiImporter",
                            "import$<anonymous>",
                            109,
                            "WifiImporter.kt");
                    injectedLogSite.log(
                            "ExportFailureSummary: untransferable item count: %d",
                            length);
                    stats.addExportUntransferrable(length);
                }


                Dimensions2 exportSummary2 = summary.exportSummary;
                // The summary's endTime, narrowed to int, is treated the same way as the
                // failed-item count.
                int length2 = (int) (exportSummary2 == null
                        ? Dimensions2.defaultInstance
                        : exportSummary2).endTime;
                if (length2 > 0) {
                    Logger2 logger2 = WifiImporter.LOG;
                    LogBuilder injectedLogSite2 = (LogBuilder) logger2.atWarning().withInjectedLogSite(
                            "com/google/android/apps/restore/osmigration/data/wifi/importer/WifiImporter",
                            "import$<anonymous>",
                            114,
                            "WifiImporter.kt");
                    injectedLogSite2.log(
                            "ExportFailureSummary: failed item count: %d",
                            length2);

                    stats.addExportFailure(length2);
                }


                Dimensions2 exportSummary3 = summary.exportSummary;
                if (exportSummary3 == null) {
                    exportSummary3 = Dimensions2.defaultInstance;
                }

                // Failure messages go to the stats only when the list is non-empty. getClass()
                // throws NullPointerException if the list is null.
                if (exportSummary3.failureMessages.size() > 0) {
                    Dimensions2 exportSummary4 = summary.exportSummary;
                    ProtoList failureMessages = (exportSummary4 == null
                            ? Dimensions2.defaultInstance
                            : exportSummary4).failureMessages;
                    failureMessages.getClass();
                    stats.addFailureReasons(failureMessages);
                }

                // Grows by every payload entry plus both summary counts before any entry is
                // attempted, whatever the results turn out to be. Example: 5 entries, 2
                // untransferable and 1 failed add 8; with both counts at zero, only 5 is added.
                importer.failureCount += summary.entries.size() + length2 + length;
                Context context = importer.context;
                // The Wi-Fi service is fetched once for all entries. getClass() throws
                // NullPointerException if it is absent, and since this is outside the per-entry
                // try, that ends the whole coroutine.
                Object systemService = context.getApplicationContext().getSystemService(
                        "wifi");
                systemService.getClass();
                WifiManager manager = (WifiManager) systemService;
                // Checked once before the loop; any nonzero result means the permission is not
                // granted.
                int permissionResult = context.checkSelfPermission("android.permission.OVERRIDE_WIFI_CONFIG");
                Logger2 logger3 = WifiImporter.LOG;
                LogBuilder injectedLogSite3 = (LogBuilder) logger3.atInfo().withInjectedLogSite(
                        "com/google/android/apps/restore/osmigration/data/wifi/importer/WifiImporter",
                        "import$<anonymous>",
                        128,
                        "WifiImporter.kt");
                injectedLogSite3.log("Is using new wifi import API: %s",
                        importer.privileged);

                Iterator it = summary.entries.iterator();
                while (it.hasNext()) {
                    WifiCredentialProto next = (WifiCredentialProto) it.next();
                    // Each entry is isolated, so one bad credential never stops the rest of the
                    // loop.
                    try {
                        next.getClass();
                        WifiConfiguration wifiConfig = new WifiConfiguration();

                        // An empty SSID is rejected before anything else about the entry is read,
                        // so the entry is counted as ignored with INVALID_SSID.
                        if (next.ssid.isEmpty()) {
                            throw new InvalidSsidException();
                        }

                        wifiConfig.SSID = WifiSsid.fromBytes(
                                next.ssid.toByteArray()
                        ).toString();
                        wifiConfig.hiddenSSID = next.hiddenSsid;

                        WifiConfigurationAutojoin.m(wifiConfig, next.extraFlag);

                        // An unknown number maps to UNRECOGNIZED rather than null, so the switch
                        // below always has a value to dispatch on.
                        WifiSecurityTypeProto securityType = WifiSecurityTypeProto.forNumber(
                                next.securityTypeValue
                        );
                        if (securityType == null) {
                            securityType = WifiSecurityTypeProto.UNRECOGNIZED;
                        }

                        String passphrase = next.passphrase;

                        // A null passphrase throws NullPointerException here and is counted as an
                        // IMPORT_EXCEPTION failure, not as an ignored item.
                        passphrase.getClass();
                        Set set = WifiKeyValidator.supportedSecurityTypes;
                        // Passphrase rules apply only to types in supportedSecurityTypes. Other
                        // types go straight to the switch, where they may still be rejected.
                        boolean supported = WifiKeyValidator.supportedSecurityTypes.contains(
                                securityType);
                        if (supported) {
                            // For every supported type, empty passphrases and any passphrase
                            // containing a double quote are rejected before the length rules run.
                            if (passphrase.length() == 0) {
                                throw new InvalidPassphraseException("Invalid empty passphrase");
                            }
                            int length3 = passphrase.length();
                            if (StringUtils2.contains(passphrase, "\"", false)) {
                                throw new InvalidPassphraseException("Passphrase contains double quotes");
                            }
                            if (securityType == WifiSecurityTypeProto
                                    .WIFI_SECURITY_TYPE_PSK
                                    || securityType == WifiSecurityTypeProto
                                    .WIFI_SECURITY_TYPE_SAE) {
                                // PSK and SAE need 8 to 63 characters; a length outside that range
                                // is still accepted when isValidPskHex accepts the string.
                                // Example: a 7-character passphrase throws with length 7 unless
                                // the hex check accepts it, while a 12-character one passes
                                // without it.
                                if (length3 < 8 || length3 >= 64) {
                                    if (!WifiKeyValidator.isValidPskHex(passphrase)) {
                                        throw new InvalidPassphraseException("Invalid WPA/SAE passphrase length: " + passphrase.length());
                                    }

                                }
                            }
                        }

                        // Dispatches on the enum ordinal, so reordering the WifiSecurityTypeProto
                        // constants changes which branch a type takes. Cases 2, 3, 4 and 6 also
                        // fill a key field.
                        switch (securityType.ordinal()) {
                            case 0:
                                // Ordinal 0 is always rejected and counted as ignored with
                                // INVALID_SECURITY_TYPE.
                                throw new InvalidSecurityTypeException("UNSPECIFIED security type");
                            case 1:
                                wifiConfig.allowedKeyManagement.set(0);
                                break;
                            case 2:
                                // Sets key-management index 0 plus both auth-algorithm indices 0
                                // and 1.
                                wifiConfig.allowedKeyManagement.set(0);
                                wifiConfig.allowedAuthAlgorithms.set(0);
                                wifiConfig.allowedAuthAlgorithms.set(1);
                                // A key accepted by isValidWepKey is stored as given. Otherwise a
                                // key whose length is in wepKeyLengths is stored quoted, and
                                // anything else is rejected.
                                if (WifiKeyValidator.isValidWepKey(passphrase)) {
                                    wifiConfig.wepKeys[0] = passphrase;
                                } else if (WifiKeyValidator.wepKeyLengths.contains(
                                        passphrase.length())) {
                                    wifiConfig.wepKeys[0] = CustomD2DProtos.quote(
                                            passphrase);
                                } else {
                                    throw new InvalidPassphraseException("Invalid WEP key. length: " + passphrase.length());
                                }
                                // Lengths 58 and 29 are rejected after the key is already stored,
                                // but the throw discards the whole WifiConfiguration, so nothing
                                // is added.
                                if (passphrase.length() == 58 || passphrase.length() == 29) {
                                    int length4 = passphrase.length();
                                    throw new InvalidSecurityTypeException("Unexpected security type WEP_232: " + securityType + " length: " + length4);
                                }
                                // Index 0 matches the wepKeys slot filled above.
                                wifiConfig.wepTxKeyIndex = 0;
                                break;
                            case 3:
                                wifiConfig.allowedKeyManagement.set(1);
                                // Cases 3, 4 and 6 differ only in the key-management index; each
                                // stores the passphrase through quoteIfNeeded.
                                wifiConfig.preSharedKey = CustomD2DProtos.quoteIfNeeded(
                                        passphrase);
                                break;
                            case 4:
                                wifiConfig.allowedKeyManagement.set(8);
                                wifiConfig.preSharedKey = CustomD2DProtos.quoteIfNeeded(
                                        passphrase);
                                break;
                            case 5:
                                // Sets only index 9 and stores no key, even when a passphrase is
                                // present.
                                wifiConfig.allowedKeyManagement.set(9);
                                break;
                            case 6:
                                wifiConfig.allowedKeyManagement.set(13);
                                wifiConfig.preSharedKey = CustomD2DProtos.quoteIfNeeded(
                                        passphrase);
                                break;
                            default:
                                // Any other ordinal is rejected and counted as ignored with
                                // INVALID_SECURITY_TYPE.
                                securityType.toString();
                                throw new InvalidSecurityTypeException("Unexpected security type: " + securityType);
                        }

                        // Unknown or unset options fall back to setting 3.
                        int mapMacRandomization = ImmutableMaps.mapMacRandomization(next.macRandomizationValue);
                        // A nonzero mapped value is shifted down by 2 and folded in pairs: 3 or 6
                        // give setting 0, 4 or 7 give 1, and 5 or 8 give 2. Example: a mapped
                        // value of 7 becomes case 5, so the setting is 1.
                        if (mapMacRandomization != 0) {
                            switch (mapMacRandomization - 2) {
                                case 1:
                                case 4:
                                    wifiConfig.macRandomizationSetting = 0;
                                    break;
                                case 2:
                                case 5:
                                    wifiConfig.macRandomizationSetting = 1;
                                    break;
                                case 3:
                                case 6:
                                    wifiConfig.macRandomizationSetting = 2;
                                    break;
                                default:
                                    wifiConfig.macRandomizationSetting = 3;
                                    break;
                            }
                        } else {
                            wifiConfig.macRandomizationSetting = 3;
                        }
                        // Runs after the mapping and overrides it. Without the permission, every
                        // entry gets setting 3 and logs this warning, whatever it asked for.
                        if (permissionResult != 0) {
                            wifiConfig.macRandomizationSetting = 3;
                            LogBuilder injectedLogSite5 = (LogBuilder) logger3.atWarning().withInjectedLogSite(
                                    "com/google/android/apps/restore/osmigration/data/wifi/importer/WifiImporter",
                                    "import$<anonymous>", 136, "WifiImporter.kt");

                            injectedLogSite5.log("Cannot modify MAC randomization setting. Missing necessary permission.");
                        }

                        // Reason used when the ID is -1. It stays INVALID_NETWORK_ID on the plain
                        // path and is replaced only when addNetworkPrivileged fails.
                        WifiImportFailureReason reason = WifiImportFailureReason.INVALID_NETWORK_ID;
                        int networkId;
                        if (importer.privileged) {
                            // The privileged call returns both an ID and a status code; the code
                            // is translated only when the ID is -1.
                            WifiManager.AddNetworkResult addNetworkResult = manager.addNetworkPrivileged(wifiConfig);
                            addNetworkResult.getClass();
                            if (addNetworkResult.networkId == -1) {
                                LogBuilder injectedLogSite6 = (LogBuilder) logger3.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/importer/WifiImporter", "import$<anonymous>", 146, "WifiImporter.kt");
                                injectedLogSite6.log("Failed to add network. Status code: %d", addNetworkResult.statusCode);
                                int statusCode = addNetworkResult.statusCode;
                                switch (statusCode) {
                                    case 1:
                                        reason = WifiImportFailureReason.ADD_NETWORK_UNKNOWN;
                                        break;
                                    case 2:
                                        reason = WifiImportFailureReason.ADD_NETWORK_NO_PERMISSION;
                                        break;
                                    case 3:
                                        reason = WifiImportFailureReason.ADD_NETWORK_PASSPOINT_FAILURE;
                                        break;
                                    case 4:
                                        reason = WifiImportFailureReason.ADD_NETWORK_CONFIG_FAILURE;
                                        break;
                                    case 5:
                                        reason = WifiImportFailureReason.ADD_NETWORK_INVALID_CONFIGURATION;
                                        break;
                                    case 6:
                                        reason = WifiImportFailureReason.ADD_NETWORK_NO_PERMISSION_MODIFY_CONFIG;
                                        break;
                                    case 7:
                                        reason = WifiImportFailureReason.ADD_NETWORK_NO_PERMISSION_MODIFY_PROXY_SETTING;
                                        break;
                                    case 8:
                                        reason = WifiImportFailureReason.ADD_NETWORK_NO_PERMISSION_MODIFY_MAC_RANDOMIZATION;
                                        break;
                                    case 9:
                                        reason = WifiImportFailureReason.ADD_NETWORK_FAILURE_UPDATE_NETWORK_KEYS;
                                        break;
                                    case 10:
                                        reason = WifiImportFailureReason.ADD_NETWORK_INVALID_CONFIGURATION_ENTERPRISE;
                                        break;
                                    // Codes outside 1 to 10 are logged and then treated like code
                                    // 1.
                                    default:
                                        LogBuilder injectedLogSite7 = (LogBuilder) logger3.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/importer/WifiImporter$Companion", "toWifiImporterFailureReason", 264, "WifiImporter.kt");
                                        injectedLogSite7.log("Unmapped AddNetworkResult status code received: %d", statusCode);
                                        reason = WifiImportFailureReason.ADD_NETWORK_UNKNOWN;
                                        break;
                                }
                            }
                            networkId = addNetworkResult.networkId;
                        } else {
                            // The plain call signals failure only as -1, with no status code.
                            networkId = manager.addNetwork(wifiConfig);
                            if (networkId == -1) {
                                LogBuilder injectedLogSite8 = (LogBuilder) logger3.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/importer/WifiImporter", "import$<anonymous>", 153, "WifiImporter.kt");
                                injectedLogSite8.log("Failed to add network.");
                            }
                        }

                        if (networkId == -1) {
                            LogBuilder injectedLogSite9 = (LogBuilder) logger3.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/importer/WifiImporter", "import$<anonymous>", 160, "WifiImporter.kt");
                            injectedLogSite9.log("wifiProto: %s", CustomD2DProtos.describeWifiCredential(next));
                            // A privileged add refused with NO_PERMISSION_MODIFY_CONFIG is counted
                            // as ignored with ALREADY_CONFIGURED. Every other -1 result is a
                            // failure with the chosen reason.
                            if (importer.privileged && reason == WifiImportFailureReason.ADD_NETWORK_NO_PERMISSION_MODIFY_CONFIG) {
                                stats.addIgnored(WifiConfigError.ALREADY_CONFIGURED, 1);
                            } else {
                                stats.addImportFailure(reason, 1);
                            }
                        } else {
                            try {
                                // Enables the added network without asking to connect to it.
                                manager.enableNetwork(networkId, false);
                            } catch (Exception e3) {
                                LogBuilder injectedLogSite10 = (LogBuilder) ((LogBuilder) logger3.atWarning()).withCause(e3).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/importer/WifiImporter", "import$<anonymous>", 174, "WifiImporter.kt");
                                injectedLogSite10.log("Failed to enable network.");
                                // An enable error is only recorded as a metric. The network is
                                // already added, so the entry still counts as a success below.
                                WifiImportMetric wifiImportMetric = WifiImportMetric.ENABLE_NETWORK_EXCEPTION;
                                importer.importResults.record(wifiImportMetric, 1);
                            }
                            importer.importStats.addSuccess(1);
                        }
                    } catch (WifiConfigException e) {
                        // This handler must come before the Exception handler, since Java rejects
                        // a handler already covered by an earlier superclass handler. The security
                        // type is looked up again from the raw number for the log, and the entry
                        // is counted as ignored under the exception's own reason.
                        LogBuilder injectedLogSite4 = (LogBuilder) WifiImporter.LOG.atWarning().withInjectedLogSite(
                                "com/google/android/apps/restore/osmigration/data/wifi/importer/WifiImporter",
                                "import$<anonymous>",
                                184,
                                "WifiImporter.kt");

                        WifiSecurityTypeProto value = WifiSecurityTypeProto.forNumber(
                                next.securityTypeValue
                        );
                        if (value == null) {
                            WifiSecurityTypeProto wifiSecurityTypeProto3 = WifiSecurityTypeProto.UNRECOGNIZED;
                            value = wifiSecurityTypeProto3;
                        }
                        injectedLogSite4.log("Wifi network with security type %s is invalid or unsupported: %s",
                                value.name(),
                                e.getMessage());
                        importer.importStats.addIgnored(e.reason, 1);
                    } catch (Exception e4) {
                        // Everything else, such as runtime errors from WifiManager or the
                        // getClass() null checks, counts as an IMPORT_EXCEPTION failure and is
                        // logged with the credential's description.
                        LogBuilder injectedLogSite12 = (LogBuilder) ((LogBuilder) logger3.atWarning()).withCause(e4).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/importer/WifiImporter", "import$<anonymous>", 194, "WifiImporter.kt");
                        next.getClass();
                        injectedLogSite12.log("Failed to import wifi credential. wifiProto: %s", CustomD2DProtos.describeWifiCredential(next));
                        importer.importStats.addImportFailure(WifiImportFailureReason.IMPORT_EXCEPTION, 1);
                    }
                }
            }
        } else {
            Logger2 logger5 = WifiImporter.LOG;
            LogBuilder injectedLogSite14 = (LogBuilder) logger5.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/importer/WifiImporter", "import$<anonymous>", 91, "WifiImporter.kt");
            injectedLogSite14.log("Not a system/privileged app!");
        }
        // Returns Unit on every path that does not throw; the outcome is carried by the counters.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each created instance captures the same importer and payload, so every invocation
        // imports the same entries.
        return new WifiImportCoroutine(importer, summary, continuation);
    }
}
