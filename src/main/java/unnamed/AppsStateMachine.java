/*
 * Drives a two-phase exchange with an iOS device over a length-prefixed plist protocol: first a
 * Lookup of the known apps' containers, then an optional Browse of every installed app. Each call
 * to transfer handles one step chosen by the state field, either building a request to send or
 * parsing the reply held in the payload. Lookup replies register per-app data handlers on the
 * shared FlavorHandlerManager. Browse replies accumulate RestoreOptions in appInfos until the
 * device reports Complete; those entries then feed the fetch list and the Downloads path patterns.
 * stopTransport decides whether the next pass restarts at Lookup or goes straight to Browse.
 */
package unnamed;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSString;
import kotlin.text.Regex;

import android.content.Context;
import android.content.SharedPreferences;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import java.util.Optional;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Protocol handler that looks up the containers of known apps and browses the apps installed on
 * an iOS device.
 */
public final class AppsStateMachine extends AbstractProtocolHandler {

  private static final Logger3 LOGGER3 = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AppsStateMachine");
  /**
   * Known apps loaded once at construction; their accountName values are the bundle IDs sent in
   * the Lookup request and matched against its reply.
   */
  private final List<RestoreOptions> apps;
  /**
   * Step selector for transfer: 0 sends Lookup, 1 parses its reply, 2 sends Browse, and 3 or any
   * higher value parses Browse replies. It is changed only by transfer and stopTransport.
   */
  int state = 0;
  /**
   * Filled across every BrowsingApplications batch; the Complete branch reads it for the fetch
   * list and for matching browser and group-container apps by bundle ID.
   */
  private final List<RestoreOptions> appInfos = new ArrayList<>();
  private final FlavorHandlerManager flavorManager;
  private final Context context;

  public AppsStateMachine(Context context, SharedPreferences defaultPreferences, String sessionUdid, UsageTracker usageTracker, DeviceProfile session, FlavorHandlerManager flavorManager) {
    super(defaultPreferences, sessionUdid, usageTracker, session);
    this.apps = IosMigrationUtils.loadApps(context);
    this.flavorManager = flavorManager;
    this.context = context;
  }

  @Override
  public final long process(ByteBuffer buffer) {
    // Reads the next four bytes as an int and advances the buffer position by four, which matches
    // getExpectedLength.
    return buffer.getInt();
  }

  @Override
  public final long getExpectedLength() {
    return 4;
  }

  @Override
  public final ByteBuffer transfer(CommunicationState communicationState, ByteBuffer header, ByteBuffer payload) {
    // Clears the flags from the previous step before this step sets destination, SSL and
    // completion flags again.
    communicationState.reset();

    // Copy the payload without consuming it.
    byte[] payloadBuffer = null;
    if (payload != null) {
      // Copies all remaining payload bytes, then moves the position back by the same count so the
      // caller's buffer ends where it started.
      payloadBuffer = new byte[payload.remaining()];
      payload.get(payloadBuffer);
      payload.position(payload.position() - payloadBuffer.length);
    }

    // Every step, including those that send nothing, copies the session's port, encryption flag
    // and certificates into the shared state.
    communicationState.destinationPort = session.pageCount;
    communicationState.startSsl = session.isEncrypted;
    communicationState.sslCertificates = session.certificates;
    // Fresh buffer for an outgoing request; the reply-parsing steps replace it with null, so a
    // null return means nothing is sent.
    buffer = BufferPool.allocateMarked();

    switch (state) {
      case 0:
        // Move to next state.
        transport.stop();
        state = 1;

        // Generate the Lookup command so we can get GroupContainers.
        NSDictionary lookupRequest = new NSDictionary();
        // The request asks only for the four attributes below, and only for the bundle IDs of the
        // known apps.
        lookupRequest.put("Command", "Lookup");

        // Add client options.
        NSDictionary lookupClientOptions = new NSDictionary();
        NSArray lookupAttributes = new NSArray(4);
        lookupAttributes.setValue(0, "CFBundleIdentifier");
        lookupAttributes.setValue(1, "CFBundleVersion");
        lookupAttributes.setValue(2, "GroupContainers");
        lookupAttributes.setValue(3, "Container");
        lookupClientOptions.put("ReturnAttributes", lookupAttributes);

        // Specify the apps we are interested in using.
        NSArray bundleIds = new NSArray(apps.size());
        for (int i = 0; i < apps.size(); i++) {
          bundleIds.setValue(i, apps.get(i).accountName);
        }
        lookupClientOptions.put("BundleIDs", bundleIds);
        lookupRequest.put("ClientOptions", lookupClientOptions);

        // Send instruction to the device.
        String lookupRequestString = lookupRequest.toXMLPropertyList() + "\0";
        byte[] lookupRequestBytes = lookupRequestString.getBytes(StandardCharsets.UTF_8);
        buffer.putInt(lookupRequestBytes.length);
        buffer.put(lookupRequestBytes);
        break;

      case 1:
        transport.stop();

        // A null reply only logs; control still reaches the backup decision below, so the machine
        // moves on without any registered handlers.
        NSDictionary replyDict = parseDictionaryBytes(payloadBuffer);
        if (replyDict == null) {
          LOGGER3.severe().at("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AppsStateMachine", "parseLookupResponse", 227, "AppsStateMachine.java")
              .log("App lookup response dictionary is null.");
        } else {
          // Check if device reported "Complete"
          NSString mobileAppLookupStatus = NsDictionaryUtil.getValueOrThrow(replyDict, "Status");
          // Any status other than Complete skips handler registration for the whole reply.
          if (!mobileAppLookupStatus.getContent().equals("Complete")) {
            LOGGER3.severe().at("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AppsStateMachine", "parseLookupResponse", 233, "AppsStateMachine.java")
                .log("App lookup was not complete, status=%s", mobileAppLookupStatus);
          } else {
            NSDictionary lookupResult = NsDictionaryUtil.getValueOrThrow(replyDict, "LookupResult");
            // Apps missing from LookupResult are skipped without a handler; apps found in it get
            // exactly one container ID each.
            for (RestoreOptions info : apps) {
              NSDictionary appInfoDict = NsDictionaryUtil.getValueOrNull(lookupResult, info.accountName);
              if (appInfoDict != null) {
                NSString containerUuid;
                // With bit 4 of sequence set, the container is the GroupContainers entry keyed by
                // info.token; otherwise it is the app's own Container value.
                if ((info.sequence & 4) != 0) { // Does the app have a {@code token}?
                  NSDictionary containers = NsDictionaryUtil.getValueOrThrow(appInfoDict, "GroupContainers");
                  containerUuid = NsDictionaryUtil.getValueOrThrow(containers, info.token);
                } else {
                  containerUuid = NsDictionaryUtil.getValueOrThrow(appInfoDict, "Container");
                }

                // Register a data handler for the app's container.
                String containerId = containerUuid.getContent();
                FlavorHandlerManager.LOGGER.info().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/FlavorHandlerManager", "addAppDataFlavorHandler", 1044, "FlavorHandlerManager.java")
                    .log("Adding app data handler: %s", info.appId);
                // Voice Memos gets a RecordingRestore only when one of the two features is on and
                // the USB transfer flag is clear; in every other case it gets no handler at all.
                if (info.accountName.equals("com.apple.VoiceMemos")) {
                  if ((SetupFeatures.isEnableRecordingTransfer() || SetupFeatures.isVoiceMemosImportEnabled())
                      && !MigrateUtil.isUsbTransferFlagSet()) {
                    flavorManager.flavorHandlers.add(new RecordingRestore(flavorManager.context, flavorManager.restoreDir, containerId, flavorManager.reporter, flavorManager.storage));
                  }
                } else {
                  // Other apps get one handler that goes into both the handler list and the
                  // appDataHandlers map under its appId.
                  AppDataFlavorHandler handler = new AppDataFlavorHandler(flavorManager.context, flavorManager.restoreDir, flavorManager.reporter, info, containerId, flavorManager.storage);
                  flavorManager.flavorHandlers.add(handler);
                  flavorManager.appDataHandlers.put(info.appId, handler);
                }
              }
            }
          }
        }

        // With full backup skipped, state 2 and the disconnecting flag make the next call send
        // Browse. Otherwise this machine finishes here, state stays 1, and stopTransport later
        // picks the next state.
        if (MigrateUtil.isFullBackupSkipped()) {
          // Just skip file backup immediately and move to the next state.
          communicationState.disconnecting = true;
          state = 2;
        } else {
          communicationState.stateMachineComplete = true;
          communicationState.closeCurrentTcpConnection = true;
        }
        buffer = null;
        break;

      case 2:
        // Move to next state.
        transport.stop();
        // Replies to Browse arrive in states 3 and above, which all land in the default branch.
        state = 3;

        // Generate the Browse command so we get CFBundleDisplayName
        NSDictionary browseRequest = new NSDictionary();
        browseRequest.put("Command", "Browse");

        NSDictionary browseAppInfoClientOptions = new NSDictionary();
        List returnAttributesLists =
            new ArrayList(Arrays.asList("CFBundleIdentifier", "CFBundleVersion", "GroupContainers", "Container"));
        // Display name and application type are requested only when that config is on; without
        // them the parser below leaves those option fields unset.
        if (AppMatchingConfigs.isFetchingIosAppNameAndIcon()) {
          returnAttributesLists.add("CFBundleDisplayName");
          returnAttributesLists.add("ApplicationType");
        }
        NSArray returnAttributes = new NSArray(returnAttributesLists.size());
        for (int i = 0; i < returnAttributesLists.size(); i++) {
          returnAttributes.setValue(i, returnAttributesLists.get(i));
        }
        browseAppInfoClientOptions.put("ReturnAttributes", returnAttributes);

        browseRequest.put("ClientOptions", browseAppInfoClientOptions);

        // Send instruction to the device.
        String browseRequestString = browseRequest.toXMLPropertyList() + "\0";
        byte[] browseRequestBytes = browseRequestString.getBytes(StandardCharsets.UTF_8);
        // Clears the disconnecting flag that the Lookup step set when the backup was skipped.
        communicationState.disconnecting = false;
        buffer.putInt(browseRequestBytes.length);
        buffer.put(browseRequestBytes);
        break;

      default:
        transport.stop();
        NSDictionary replyDict2 = parseDictionaryBytes(payloadBuffer);
        if (replyDict2 == null) {
          // A missing or unparsable reply ends the machine without adding to the fetch list or
          // building Downloads patterns.
          LOGGER3.severe().at("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AppsStateMachine", "parseBrowseResponse", 289, "AppsStateMachine.java")
              .log("App Browse response dictionary is null.");
          communicationState.stateMachineComplete = true;
          communicationState.closeCurrentTcpConnection = true;
        } else {
          try {
            NSString browseMobileAppStatus = NsDictionaryUtil.getValueOrThrow(replyDict2, "Status");

            switch (browseMobileAppStatus.getContent()) {
              // A batch of installed apps. This branch does not set completion, so state stays at
              // 3 and the next reply is parsed here as well until the device reports Complete.
              case "BrowsingApplications":
                try {
                  NSArray currentList = NsDictionaryUtil.getValueOrThrow(replyDict2, "CurrentList");
                  NSNumber currentAmountOfInstalledApps = NsDictionaryUtil.getValueOrThrow(replyDict2, "CurrentAmount");

                  // Parse through the apps and save each of their breakouts.
                  for (int i = 0; i < currentAmountOfInstalledApps.intValue(); i++) {
                    // A failure on one app is logged and that app is left out; the rest of the
                    // batch is still parsed.
                    try {
                      NSDictionary appInfoDict = getNonNullItem(i, currentList, NSDictionary.class);
                      NSString bundleId = NsDictionaryUtil.getValueOrThrow(appInfoDict, "CFBundleIdentifier");
                      NSString displayName = NsDictionaryUtil.getValueOrNull(appInfoDict, "CFBundleDisplayName");
                      NSString typeStr = NsDictionaryUtil.getValueOrNull(appInfoDict, "ApplicationType");
                      MessageBuilder restoreOptionBuilder = RestoreOptions.DEFAULT_INSTANCE.newBuilder();
                      String bundleIdValue = bundleId.getContent();
                      // copyOnWrite runs before every write to the builder's instance, and each
                      // stored field also sets its own bit in sequence: 2 for the bundle ID, 0x10
                      // for the display name, 0x20 for the app type and 0x40 for the main
                      // container.
                      restoreOptionBuilder.copyOnWrite();
                      RestoreOptions restoreOptions = (RestoreOptions) restoreOptionBuilder.instance;
                      // Dereferencing the string makes a null content fail with a
                      // NullPointerException before it is stored.
                      bundleIdValue.getClass();
                      restoreOptions.sequence |= 2;
                      restoreOptions.accountName = bundleIdValue;
                      if (displayName != null) {
                        String displayNameValue = displayName.getContent();
                        restoreOptionBuilder.copyOnWrite();
                        RestoreOptions options = (RestoreOptions) restoreOptionBuilder.instance;
                        displayNameValue.getClass();
                        options.sequence |= 0x10;
                        options.deviceId = displayNameValue;
                      }
                      if (typeStr != null) {
                        // Stored numbers of the iOS app types; 0 is an unknown type.
                        int appType;
                        // The type string maps to the stored number: for example, "System" stores
                        // 1 and "Hidden" stores 3, while an unrecognised value such as "Internal"
                        // is logged and stored as 0.
                        switch (typeStr.getContent()) {
                          case "User":
                            appType = 2;
                            break;
                          case "System":
                            appType = 1;
                            break;
                          case "Hidden":
                            appType = 3;
                            break;
                          default:
                            LOGGER3.severe().at("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AppsStateMachine", "convertStringToIosAppType", 385, "AppsStateMachine.java")
                                .log("Encountered unknown iOS app type: %s", typeStr.getContent());
                            appType = 0;
                        }
                        restoreOptionBuilder.copyOnWrite();
                        RestoreOptions options = (RestoreOptions) restoreOptionBuilder.instance;
                        options.maxAttempts = appType;
                        options.sequence |= 0x20;
                      }

                      // Containers are recorded only under this feature. The Complete branch reads
                      // them back, from label and mode, only under the same feature.
                      if (SetupFeatures.isEnableDownloadsCableD2d()) {
                        // Process main container.
                        NSString mainContainer = NsDictionaryUtil.getValueOrNull(appInfoDict, "Container");
                        if (mainContainer != null) {
                          String containerValue = mainContainer.getContent();
                          restoreOptionBuilder.copyOnWrite();
                          RestoreOptions options = (RestoreOptions) restoreOptionBuilder.instance;
                          containerValue.getClass();
                          options.sequence |= 0x40;
                          options.label = containerValue;
                        }

                        // Process shared containers.
                        NSDictionary groupContainers = NsDictionaryUtil.getValueOrNull(appInfoDict, "GroupContainers");
                        if (groupContainers != null) {
                          for (Object item : groupContainers.entrySet()) {
                            Map.Entry containerToDirectory = (Map.Entry) item;
                            String container = (String) containerToDirectory.getKey();
                            String directory = ((NSString) containerToDirectory.getValue()).getContent();
                            container.getClass();
                            directory.getClass();
                            restoreOptionBuilder.copyOnWrite();
                            RestoreOptions options = (RestoreOptions) restoreOptionBuilder.instance;
                            // The mode map may be shared and read-only, so it is replaced by a
                            // mutable copy before the first put. Each group container ID maps to
                            // its directory path, and a repeated ID keeps the last path.
                            if (!options.mode.isMutable) {
                              options.mode = options.mode.mutableCopy();
                            }
                            options.mode.put(container, directory);
                          }
                        }
                      }
                      // Only apps that parsed without an exception reach appInfos.
                      appInfos.add((RestoreOptions) restoreOptionBuilder.build());
                    } catch (PairingException e) {
                      LOGGER3.warning()
                          .withCause(e)
                          .at("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AppsStateMachine", "parseBrowseResponse", 363, "AppsStateMachine.java")
                          .log("Could not parse browseAppInfo for app info: %s", currentList.toXMLPropertyList());
                    }
                  }

                  // Leaves the status switch so control does not fall through into the Complete
                  // handling.
                  break;
                } catch (PairingException e) {
                  ErrorReporter.report(
                      LOGGER3.severe(), "Could not get installed application information list", "com/google/android/apps/pixelmigrate/migrate/ios/protocol/AppsStateMachine", "parseBrowseResponse", (char) 316, "AppsStateMachine.java", e);
                  // Missing CurrentList or CurrentAmount ends the machine, and apps from earlier
                  // batches are never handed to the fetch handler.
                  communicationState.stateMachineComplete = true;
                  communicationState.closeCurrentTcpConnection = true;
                  break;
                }
              case "Complete":
                // Add the browsed apps to the fetch list.
                List<RestoreOptions> fetchList;
                if (MigrateUtil.isUsbTransferFlagSet()) {
                  FlavorHandlerManager.LOGGER.info().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/FlavorHandlerManager", "addAppsToFetchList", 1074, "FlavorHandlerManager.java")
                      .log("Filtering for WhatsApp only as it is a WhatsApp import.");
                  // Under the USB transfer flag only entries accepted by the predicate are
                  // fetched; otherwise the full appInfos list is used.
                  fetchList = (List<RestoreOptions>) Collection$_EL.stream(appInfos).filter(new CasePredicate(7)).collect(ListCollector.TO_LIST);
                } else {
                  fetchList = appInfos;
                }
                // The fetch handler's list is created on first use, so the consumers below always
                // have a non-null list to work with.
                if (flavorManager.appFetchHandler.apps == null) {
                  flavorManager.appFetchHandler.apps = new ArrayList<>();
                }
                if (!AppMatchingConfigs.isFetchingIosAppNameAndIcon()) {
                  // Without name and icon fetching every entry is passed on; with it, entries are
                  // first filtered through the filter parsed from the config's exceptional
                  // unmatched apps list.
                  Iterable$_EL.forEach(fetchList, new SwitchConsumer(flavorManager.appFetchHandler, 6));
                } else {
                  Collection$_EL.stream(fetchList)
                      .filter(new SwitchPredicate(IosMigrationUtils.parseAppFilter(AppMatchingConfigs.instance.getConfig().getExceptionalUnmatchedAppsList(), Optional.empty()), 11))
                      .forEach(new SwitchConsumer(flavorManager.appFetchHandler, 7));
                }

                if (SetupFeatures.isEnableDownloadsCableD2d()) {
                  // Downloads path patterns from the configured home domain paths.
                  for (String homePath : (Iterable<String>) SetupFeatures.instance.getConfig().getHomedomainDownloadPaths().allowedPackages) {
                    Regex homePattern = new Regex(a.aZ(homePath, "^.*", "(/[^.][^/]*)*$"));
                    DownloadRestoreHandler.LOGGER.info().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/DownloadRestore", "buildDownloadPathsFromHomeDomainPaths", 118, "DownloadRestore.kt")
                        .log("Adding '%s' as Downloads path pattern", homePattern);
                    flavorManager.downloadRestore.handlers.put(homePath, homePattern);
                  }

                  // Downloads path patterns from browser app containers, configured as "bundleId : path".
                  Map<String, String> browserDownloadPaths = new LinkedHashMap<>();
                  for (String browserEntry : (Iterable<String>) SetupFeatures.instance.getConfig().getBrowserIdToDownloadsPathMap().allowedPackages) {
                    // Entries without the " : " separator are ignored. For "x.browser :
                    // Downloads", the key is "x.browser" and the value is "Downloads"; anything
                    // after a second separator is dropped. The LinkedHashMap keeps config order,
                    // and a repeated bundle ID keeps its last path.
                    if (browserEntry.contains(" : ")) {
                      String[] parts = browserEntry.split(" : ", -1);
                      browserDownloadPaths.put(parts[0], parts[1]);
                    }
                  }
                  for (Map.Entry<String, String> browser : browserDownloadPaths.entrySet()) {
                    String browserBundleId = browser.getKey();
                    String browserDownloadPath = browser.getValue();
                    DownloadRestoreHandler.LOGGER.info().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/DownloadRestore", "buildDownloadPathsFromAppContainers", 129, "DownloadRestore.kt")
                        .log("Checking whether browser with bundleID: %s, downloadPath: '%s' has a match in installed apps", browserBundleId, browserDownloadPath);
                    RestoreOptions browserApp = null;
                    // Takes the first installed app whose bundle ID matches; browsers that are not
                    // installed add no pattern.
                    for (RestoreOptions app : appInfos) {
                      if (Objects.equals(app.accountName, browserBundleId)) {
                        browserApp = app;
                        break;
                      }
                    }
                    if (browserApp != null) {
                      // The app's main container path from the Browse reply is cut at the marker,
                      // and the configured relative path is joined to it with a slash.
                      String containerPath = StringUtils2.substringAfter(browserApp.label, "Containers/Data/Application", browserApp.label) + "/" + browserDownloadPath;
                      Regex containerPattern = new Regex(a.aZ(containerPath, "^.*", "(/[^.][^/]*)*$"));
                      DownloadRestoreHandler.LOGGER.info().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/DownloadRestore", "buildDownloadPathsFromAppContainers$<anonymous>", 145, "DownloadRestore.kt")
                          .log("Adding '%s' as Downloads path pattern for bundleID: %s", containerPattern, browserApp.accountName);
                      flavorManager.downloadRestore.handlers.put(containerPath, containerPattern);
                    }
                  }

                  // Downloads path patterns from app group containers.
                  for (TransferStatus appGroup : (List<TransferStatus>) SetupFeatures.instance.getConfig().getDownloadPathConfigForGroupContainers().entry_) {
                    // Each config entry names an app in state_ and maps group container IDs to
                    // lists of relative download paths.
                    for (Object groupItem : DesugarCollections.unmodifiableMap(appGroup.progressInBytes_).entrySet()) {
                      Map.Entry groupEntry = (Map.Entry) groupItem;
                      String groupContainer = (String) groupEntry.getKey();
                      DeviceNameMessage downloadPaths = (DeviceNameMessage) groupEntry.getValue();
                      DownloadRestoreHandler.LOGGER.info().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/DownloadRestore", "buildDownloadPathsFromGroupContainers", 162, "DownloadRestore.kt")
                          .log("Checking whether app with bundleID: %s, group container: %s, downloadPaths: %s has a match in installed apps", appGroup.state_, groupContainer, downloadPaths.value_);
                      RestoreOptions groupApp = null;
                      for (RestoreOptions app : appInfos) {
                        if (Objects.equals(app.accountName, appGroup.state_)) {
                          groupApp = app;
                          break;
                        }
                      }
                      if (groupApp != null) {
                        // The group container's directory comes from the mode map filled during
                        // Browse; an app or container the device did not report adds no pattern.
                        String groupPath = (String) DesugarCollections.unmodifiableMap(groupApp.mode).get(groupContainer);
                        if (groupPath != null) {
                          String groupRoot = StringUtils2.substringAfter(groupPath, "Containers/Shared/AppGroup", groupPath);
                          for (String relativePath : (Iterable<String>) downloadPaths.value_) {
                            // One pattern is added for each configured relative path, joined with
                            // a slash to the directory trimmed at the marker.
                            String patternPath = groupRoot + "/" + relativePath;
                            Regex groupPattern = new Regex(a.aZ(patternPath, "^.*", "(/[^.][^/]*)*$"));
                            DownloadRestoreHandler.LOGGER.info().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/DownloadRestore", "buildDownloadPathsFromGroupContainers$<anonymous>$<anonymous>", 181, "DownloadRestore.kt")
                                .log("Adding '%s' as Downloads path pattern for bundleID: %s, group container: %s", groupPattern, groupApp.accountName, groupContainer);
                            flavorManager.downloadRestore.handlers.put(patternPath, groupPattern);
                          }
                        }
                      }
                    }
                  }
                }

                // End data transfer, disconnect and move to the next stage.
                communicationState.stateMachineComplete = true;
                communicationState.closeCurrentTcpConnection = true;
                break;
              default:
                LOGGER3.severe().at("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AppsStateMachine", "parseBrowseResponse", 373, "AppsStateMachine.java")
                    .log("App browse was not complete, status=%s", browseMobileAppStatus);

                // An unexpected status ends the machine without using the apps gathered so far.
                communicationState.stateMachineComplete = true;
                communicationState.closeCurrentTcpConnection = true;
            }
          } catch (PairingException e) {
            // Reached when the reply lacks a readable Status entry; the machine ends the same way
            // as for a null reply.
            ErrorReporter.report(LOGGER3.severe(), "Could not get browse response status", "com/google/android/apps/pixelmigrate/migrate/ios/protocol/AppsStateMachine", "parseBrowseResponse", (char) 297, "AppsStateMachine.java", e);
            communicationState.stateMachineComplete = true;
            communicationState.closeCurrentTcpConnection = true;
          }
        }
        // Reply-parsing steps never send anything back.
        buffer = null;
        break;
    }

    return buffer;
  }

  @Override
  public final void stopTransport() {
    super.stopTransport();
    // A WhatsApp fallback sends the next pass back to state 0, so Lookup runs again; otherwise the
    // next pass starts at state 2 with Browse.
    state = true !=
        MigrateUtil.isWhatsappFallbackNeeded(session, context) ?
        2 : 0;
  }
}
