/*
 * Works as a cursor over the fetcher's transfer plan, with flavorIndex for the pending flavor and
 * itemIndex for its item. loadNextFlavor has to run before requestCurrentItem, because it sets the
 * DataFlavorHandler and the item list that the loop reads. Each requestCurrentItem call frees the
 * slot of the given connection, skips items the handler rejects, opens an output stream, records
 * the transfer in pendingRequests and sends the request on that connection. onItemComplete
 * advances itemIndex and calls it again.
 */
package unnamed;

import java.io.OutputStream;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Requests the items of the pending flavors one at a time over the available transports on the
 * target side, and moves on to the next flavor once no items of the current one are in progress.
 */
public final class MultiTransportTargetItemPrefetcher {
  public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemPrefetcher");

  /**
   * Index into the plan's pending flavors; once it reaches getPendingCount(), loadNextFlavor sets
   * finished.
   */
  public int flavorIndex;
  /**
   * Next item to request within currentItems; it is reset to 0 for each flavor and advanced past
   * skipped items.
   */
  private int itemIndex;
  private boolean finished;
  /**
   * At most one entry per connection type, pairing the transfer in flight on it with its item
   * index.
   */
  final Map<ConnectionType2, PrefetchedItemInfo> pendingRequests = new EnumMap<ConnectionType2, PrefetchedItemInfo>(ConnectionType2.class);
  private DataFlavorHandler itemRestorer;
  private List<TransportSnapshot> currentItems;
  private final TargetProtocol targetProtocol;
  private final MultiTransportItemFetcher transferSession;
  private final BackupState transferConfig;
  public List<String> filePayloadFlavors;
  /**
   * Its isComplete() result, together with the fetcher's failed indexes, decides when the next
   * flavor may start.
   */
  final ProgressTrackerImpl progressTracker;

  public MultiTransportTargetItemPrefetcher(
      TargetProtocol targetProtocol, MultiTransportItemFetcher transferSession, BackupState transferConfig) {
    this.progressTracker = new ProgressTrackerImpl(new HashMap<>(), new ObjectSupplier(5));
    this.targetProtocol = targetProtocol;
    this.transferSession = transferSession;
    this.transferConfig = Objects.requireNonNull(transferConfig);
  }

  private RestoreStatusProto getFlavors() {
    return transferSession.transferPlan;
  }

  void removePending(ConnectionType2 connectionType) {
    pendingRequests.remove(connectionType);
  }

  /**
   * With flavorIndex at or past the pending count, say 3 of 3, it only sets finished and keeps the
   * previous handler and item list.
   */
  void loadNextFlavor() {
    if (flavorIndex >= getFlavors().getPendingCount()) {
      finished = true;
      return;
    }
    RestoreSessionProto restoreSessionProto = getFlavors().getPending(flavorIndex);
    BackupProgressProto flavorProgress = restoreSessionProto.getSource();
    String flavor = flavorProgress.getMessage();
    FlavorKey flavorType = FlavorKey.of(flavorProgress);

    logger.atInfo()
        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemPrefetcher",
            "loadNextFlavor", 91, "MultiTransportTargetItemPrefetcher.java")
        .logArg("loading flavor: %s", flavor);

    // Missing support is only logged here; file payloads are switched on or off per request in
    // sendItemRequest.
    if (filePayloadFlavors == null || !filePayloadFlavors.contains(flavorType.key)) {
      logger.atInfo()
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemPrefetcher",
              "loadNextFlavor", 95, "MultiTransportTargetItemPrefetcher.java")
          .logArg("The flavor %s doesn't support file payload", flavorType.name());
    }

    itemRestorer = transferSession.flavorProviderFactory.get(flavor);
    currentItems = getFlavors().getPending(flavorIndex).getItemsList();
    MigrationCategory2 choiceDetails = (MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(false).get(flavor);
    itemRestorer.prepare(transferConfig, choiceDetails.name(),
        currentItems, restoreSessionProto.getRequest());
    itemIndex = 0;
  }

  /** Start the transfer for next item. */
  void onItemComplete(ConnectionType2 completionDeviceType, boolean responseState) {
    itemIndex++;
    requestCurrentItem(responseState, completionDeviceType);
  }

  /**
   * Loops until one request is sent, an early return ends it, or the flavor must wait. Skipped
   * items retry with the next index, and a finished flavor moves both cursors.
   */
  public void requestCurrentItem(
      boolean responseState, ConnectionType2 completionDeviceType) {
    // The slot is freed first so the put below can refill it; a call that ends without sending
    // leaves this connection with no entry.
    removePending(completionDeviceType);

    while (!finished) {
      // Moving on needs progressTracker.isComplete() and an empty failedItemIndexes; otherwise the
      // loop breaks and a later completion call re-enters.
      if (itemIndex >= currentItems.size()) {
        boolean shouldStartNextFlavor =
            progressTracker.isComplete()
                && transferSession.failedItemIndexes.isEmpty();
        if (shouldStartNextFlavor) {
          // This object's flavorIndex advances here, and the fetcher's own flavorIndex advances
          // below once its current flavor has been reported finished.
          flavorIndex++;
          loadNextFlavor();
          // Finish the flavor the fetcher has been working on.
          MultiTransportItemFetcher.logger.atInfo()
              .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher",
                  "finishCurrentFlavor", 512, "MultiTransportTargetItemFetcher.java")
              .logArg("Flavor %s transfer finished", transferSession.currentFlavor);
          ActivityLauncher taskExecutor = transferSession.statusReporter;
          TargetSideLogger restoreListener = transferSession.restoreTracker;
          MetricsEventWriter statsRecorder = transferSession.metricsLogger;
          transferSession.flavorHandler.restoreConsent(
              taskExecutor, restoreListener, transferSession.currentFlavor, statsRecorder);
          restoreListener.endFlavorTransfer(transferSession.currentFlavor);
          transferSession.transportProtocol.notifyDataType(transferSession.currentType);
          TransferUtils.logFlavorFinished(taskExecutor, transferSession.currentType,
              transferSession.itemCountsByType, transferSession.bytesByType, statsRecorder);
          transferSession.flavorIndex++;
          transferSession.currentItems.finish();
          transferSession.loadNextFlavor();
          // continue rechecks finished and the new item list, so an empty next flavor lands in
          // this branch again at once.
          continue;
        }
        logger.atInfo()
            .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemPrefetcher",
                "requestCurrentItem", 233, "MultiTransportTargetItemPrefetcher.java")
            .log("Items still in progress from the last flavor, waiting for them to be completed before moving to the next flavor.");
        // Wait for the remaining items of this flavor before moving on.
        break;
      }

      TransportSnapshot item = currentItems.get(itemIndex);

      // A status of 1 or 2 skips the item with no request, after the fetcher resets and skips the
      // same index.
      int status = itemRestorer.getStatus(item);
      if (status == 2
          || status == 1) {
        // Skip this item.
        transferSession.resetItem(itemIndex);
        transferSession.skipItem(itemIndex);
        itemIndex++;
        continue;
      }

      OutputStream outputStream = null;
      // Returns without advancing itemIndex or recording anything for this connection.
      if (!responseState && !itemRestorer.isSupported()) {
        logger.atInfo()
            .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemPrefetcher",
                "requestCurrentItem", 282, "MultiTransportTargetItemPrefetcher.java")
            .log("Skipping prefetching the provided item.");
        return;
      }
      try {
        // An ItemException is logged with its cause, and then the item is skipped the same way as
        // a rejected status.
        outputStream = itemRestorer.createOutputStream(item);
      } catch (ItemException e) {
        LogHelper.logWithCause(logger.atWarning(), "UnableToRestoreItemException thrown while opening stream;",
            "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemPrefetcher",
            "requestCurrentItem", 257, "MultiTransportTargetItemPrefetcher.java", e);
        logger.atWarning()
            .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemPrefetcher",
                "requestCurrentItem", 259, "MultiTransportTargetItemPrefetcher.java")
            .logArg("Ignoring item: %s", item.getReason());
        transferSession.resetItem(itemIndex);
        transferSession.skipItem(itemIndex);
        itemIndex++;
        continue;
      }
      ItemStreamExpectation transfer =
          transferSession.createTransfer(
              outputStream,
              item,
              completionDeviceType,
              itemIndex,
              itemRestorer.isResumable(),
              itemRestorer.getMinVersion(),
              itemRestorer.getMaxVersion());
      // The entry is stored before sendItemRequest runs, so it already exists when the request
      // goes out.
      pendingRequests.put(completionDeviceType, new PrefetchedItemInfo(transfer, itemIndex));
      sendItemRequest(item, completionDeviceType, flavorIndex, itemIndex);

      return;
    }

    // Reached both when finished is set and through the waiting break above.
    logger.atInfo()
        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemPrefetcher",
            "requestCurrentItem", 286, "MultiTransportTargetItemPrefetcher.java")
        .log("Item prefetching is complete.");
  }

  /**
   * Builds a TransportState from the flavor's source info and the item, sends it through the
   * target protocol, and then records the send in progressTracker.
   */
  void sendItemRequest(TransportSnapshot item, ConnectionType2 connectionType, int flavorNum,
      int itemNum) {
    TransportState.Builder requestState = TransportState.builder();
    requestState.setInfo(getFlavors().getPending(flavorNum).getSource());
    requestState.setPayload(item);
    FlavorKey flavorType = FlavorKey.of(requestState.getInfo());
    // File payloads are only requested over Wi-Fi for flavors that support them.
    if (connectionType.equals(ConnectionType2.WIFI)
        && filePayloadFlavors != null && filePayloadFlavors.contains(flavorType.key)) {
      requestState.setEnableFilePayload(true);
    }

    connectionType.name();

    TargetProtocol targetProtocol1;
    // Any other protocol type throws IllegalStateException before a request is sent or progress is
    // recorded.
    if (targetProtocol instanceof MultiTransportTargetProtocol) {
      targetProtocol1 = targetProtocol;
    } else {
      throw new IllegalStateException("TargetProtocol provided to MultiTransportTargetItemPrefetcher is not "
          + "of type MultiTransportTargetProtocol. Should be impossible!");
    }
    targetProtocol1.sendRequestItemCommand(
        requestState.build(), connectionType, 1);

    progressTracker.recordItemSent(connectionType, itemNum);
  }
}
