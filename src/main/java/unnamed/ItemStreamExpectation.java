/*
 * Tracks the transfer of one item on one transport medium (USB or Wi-Fi) for
 * MultiTransportItemFetcher and picks which medium takes the next item. The callbacks onProgress,
 * onTransferFinished, onStreamError and onTransportError do nothing but log once owner.finished is
 * set. Otherwise the last three call completeItem, which applies the final progress, finishes the
 * item's UsageTracker and removes this item's index, or on a transport error every pending index
 * for its medium, from the prefetcher's progress tracker. They then report to the flavor handler
 * and restoreTracker and call advanceToNextItem or continueOnOtherMedium, which call
 * owner.processNextItem. Nearly all state is on the owner; only item and connectionType change
 * here.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Stream expectation for a single item fetched over one of several transports. */
class ItemStreamExpectation extends StreamExpectation {
  private final OutputStream outputStream;
  /**
   * completeItem and onTransportError read this field to choose which tracker entries to clear and
   * which medium to try next.
   */
  protected ConnectionType2 connectionType;
  /**
   * Position of this item in owner.currentItems and in the progress tracker's per-medium
   * collection; getTracker and completeItem both key on it.
   */
  private final int itemIndex;
  /**
   * completeItem can replace this with a copy that carries the event's byte count, so later reads
   * of item.getSize() see the transferred size.
   */
  protected TransportSnapshot item;
  final MultiTransportItemFetcher owner;

  public ItemStreamExpectation(
      MultiTransportItemFetcher owner,
      OutputStream outputStream,
      TransportSnapshot item,
      ConnectionType2 connectionType,
      int itemIndex) {
    super(owner.transportProtocol);
    this.owner = owner;
    this.outputStream = outputStream;
    this.connectionType = connectionType;
    this.itemIndex = itemIndex;
    this.item = item;
  }

  /** Picks the next item on the other medium if that medium is available and idle. */
  private void continueOnOtherMedium(
      ConnectionType2 connectionType, boolean isTransportErrorHandling) {
    // From USB, Wi-Fi takes an item when it is usable and one of these holds: this is error
    // handling, the duplexing flag is off, or progress has bit 0x100 set with mobileThroughput
    // above the threshold. For example, with the flag on, a throughput of 40 and a threshold of
    // 50, no Wi-Fi item starts. From Wi-Fi, USB is taken whenever it is usable, with no throughput
    // test.
    if (connectionType.equals(ConnectionType2.USB)
        && isTransportUsable(ConnectionType2.WIFI)
        && (isTransportErrorHandling
            || !MigrationFlagsHolder.INSTANCE.getFlags().enableMultiItemWithDuplexingWifiThroughputOptimization()
            || (owner.transportFactory.getTransferProgress() != null
                && (owner.transportFactory.getTransferProgress().bitField & 0x100) != 0
                && owner.transportFactory.getTransferProgress().mobileThroughput
                    > MigrationFlagsHolder.INSTANCE.getFlags().wifiThresholdThroughputForDuplexingWithMultiItem()))) {
      // With flavor support, the prefetcher is told about the target medium before processNextItem
      // starts on it.
      if (owner.flavorHandler.isSupported()) {
        owner.prefetcher.onItemComplete(ConnectionType2.WIFI, /* fromTransportError= */ true);
      }
      owner.processNextItem(ConnectionType2.WIFI);
    } else if (connectionType.equals(ConnectionType2.WIFI)
        && isTransportUsable(ConnectionType2.USB)) {
      if (owner.flavorHandler.isSupported()) {
        owner.prefetcher.onItemComplete(ConnectionType2.USB, /* fromTransportError= */ true);
      }
      owner.processNextItem(ConnectionType2.USB);
    } else {
      MultiTransportItemFetcher.LOG.c()
          .g(30, TimeUnit.SECONDS)
          .l("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectation", "continueProcessingUsingOtherMediumIfAvailable", 727, "MultiTransportTargetItemFetcher.java")
          .v("Other transport medium is not available yet to pick next item.");
    }
  }

  /** Moves on to the next item, preferring USB when a wi-fi item ends and flavors are unsupported. */
  private void advanceToNextItem() {
    // Without flavor support, a finished Wi-Fi item hands the next item to USB when USB is usable,
    // and this call starts nothing on Wi-Fi. Otherwise the next item starts on the same medium,
    // and with flavor support continueOnOtherMedium may start another item on the other medium, so
    // both media can be busy at once.
    if (!owner.flavorHandler.isSupported()
        && connectionType.equals(ConnectionType2.WIFI)
        && isTransportUsable(ConnectionType2.USB)) {
      owner.processNextItem(ConnectionType2.USB);
      return;
    }
    // Kept in a local so continueOnOtherMedium gets the medium of the item that just completed.
    ConnectionType2 currentConnectionTypeOfCompletedItem = this.connectionType;
    owner.processNextItem(currentConnectionTypeOfCompletedItem);
    if (owner.flavorHandler.isSupported()) {
      continueOnOtherMedium(currentConnectionTypeOfCompletedItem, /* isTransportErrorHandling= */ false);
    }
  }

  /** Returns if the transport is available and no other transfer is in progress for it. */
  private boolean isTransportUsable(ConnectionType2 transport) {
    return isTransportAvailable(transport)
        && !owner.prefetcher.progressTracker.n(transport);
  }

  private boolean isTransportAvailable(ConnectionType2 connectionType) {
    // Only MultiTransportTargetProtocol answers availability per medium; with any other protocol
    // every medium counts as unavailable, so no switch between media happens.
    if (owner.transportProtocol instanceof MultiTransportTargetProtocol) {
      return owner.transportProtocol.isTransportAvailableFor(connectionType);
    } else {
      MultiTransportItemFetcher.LOG.d()
          .l("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectation", "isTransportAvailableForConnectionType", 752, "MultiTransportTargetItemFetcher.java")
          .v("TransportProtocol is not of type MultiTransportTargetProtocol. Should be impossible!");
      return false;
    }
  }

  private void completeItem(
      TransportEvent e, ConnectionType cType, boolean propagateTransportError) {

    // For the connection type numbered 6, when flavor size logging is on, the item snapshot is
    // rebuilt with the event's byte count as its size before progress is applied.
    if (EventLoggingFlagsHolder.isAppDataFlavorSizeLoggingEnabled()
        && cType.getNumber() == 6) {
      TransportSnapshot.Builder clone = (TransportSnapshot.Builder) item.toBuilder();
      long size = e.getBytes();
      clone.setSize(size);
      this.item = clone.build();
    }

    // The final bytes are added before finish(), so the finished tracker includes them.
    onProgress(e);
    getTracker().finish();

    if (propagateTransportError) {
      // Drops every index still pending for this connection type.
      ConnectionType2 baseConnectionType = this.connectionType;
      AbstractMapBasedMultimap progressTracker = owner.prefetcher.progressTracker;
      Collection removed = (Collection) progressTracker.a.remove(baseConnectionType);
      if (removed == null) {
        Set set = Collections.EMPTY_SET;
      } else {
        Collection copy = progressTracker.a();
        copy.addAll(removed);
        progressTracker.b -= removed.size();
        removed.clear();
        progressTracker.c(copy);
      }
    } else {
      // Remove the completed item from the progress tracker
      ConnectionType2 baseConnectionType = this.connectionType;

      // Normal completion removes only this item's index from the collection kept for its medium.
      int itemIndex = this.itemIndex;
      AbstractMapBasedMultimap progressTracker = owner.prefetcher.progressTracker;
      Integer boxedIndex = itemIndex;
      Collection indexes = (Collection) progressTracker.i().get(baseConnectionType);
      // An index missing for this medium is only logged, and nothing else changes.
      if (indexes == null || !indexes.remove(boxedIndex)) {
        MultiTransportItemFetcher.LOG.e().l("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectation", "finishItem", 677, "MultiTransportTargetItemFetcher.java")
            .D(
                "IllegalState! Can't remove index=%s and connectionType=%s",
                itemIndex, baseConnectionType.name());
      }
    }
  }

  protected final UsageTracker getTracker() {
    // The child tracker is looked up on each call rather than cached.
    return owner.currentItems.getChild(itemIndex);
  }

  @Override
  protected void onStreamError(TransportEvent e) {
    // A stream error is handled per item: the item is completed normally with its index removed,
    // then either counted as ignored or given status 24 with a status report. After that the
    // flavor handler is told of the error and the next item starts through advanceToNextItem.
    if (owner.finished) {
      MultiTransportItemFetcher.LOG.e().l("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectation", "onStreamError", 812, "MultiTransportTargetItemFetcher.java").v(
          "Item transfer error, but transfer has already completed. Ignoring.");
      return;
    }
    DataFlavorHandler source = owner.flavorHandler;
    OutputStream stream = this.outputStream;

    // isSkippable is asked before completeItem, which may replace item, so the decision uses the
    // snapshot from when the error arrived.
    boolean ignore = source.isSkippable(item);
    // The pending plan entry at flavorIndex supplies the connection type (from source total) and
    // the flavor name used for tracking (from source message); a total with no matching enum value
    // becomes UNKNOWN.
    RestoreSessionProto restorePlan = owner.transferPlan.getPending(owner.flavorIndex);
    ConnectionType connectionType =
        ConnectionType.forNumber(restorePlan.getSource().getTotal());
    completeItem(
        e, connectionType == null ? ConnectionType.UNKNOWN : connectionType, /* propagateTransportError= */ false);
    if (ignore) {
      MultiTransportItemFetcher.LOG.e().l("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectation", "onStreamError", 821, "MultiTransportTargetItemFetcher.java").y(
          "Ignorable transfer error on item: %s", item.getItemId());
      // Ignored items still add an attempt under the current flavor's name and are logged with
      // their size.
      owner.backupState.incrementAttemptCount(MultiTransportItemFetcher.lookupFlavorName(owner.currentFlavor));
      owner
          .restoreTracker
          .logIgnoredItem(
              restorePlan.getSource().getMessage(),
              item.getSize());
    } else {
      owner
          .restoreTracker
          .setTransferStatus(
              restorePlan.getSource().getMessage(),
              24);
      TransferUtils.reportTransferStatus(
          owner.statusReporter,
          owner.currentType,
          4,
          owner.itemCountsByType,
          owner.bytesByType,
          owner.metricsLogger);
    }
    source.onItemTransferError(stream, item, getTracker());
    advanceToNextItem();
  }

  @Override
  protected void onProgress(TransportEvent e) {
    if (owner.finished) {
      MultiTransportItemFetcher.LOG.c().l("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectation", "onProgress", 870, "MultiTransportTargetItemFetcher.java").v(
          "Item transfer progress, but transfer has already completed. Ignoring.");
    } else {
      // With per-type progress on, reporting is started or extended for the current type;
      // otherwise the shared reporter is used. Bytes are tagged with this item's medium so usage
      // is split per medium.
      if (ProgressFlags.isPerTypeProgressEnabled()) {
        owner.progressReporter.startOrExtendForFlavor(owner.currentType);
      } else {
        owner.progressReporter.startOrExtend();
      }
      getTracker().addWithType(e.getBytes(), connectionType);
    }
  }

  @Override
  protected void onTransferFinished(TransportEvent e) {
    if (owner.finished) {
      MultiTransportItemFetcher.LOG.c().l("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectation", "onTransferFinished", 841, "MultiTransportTargetItemFetcher.java").v(
          "Item transfer finished, but transfer has already completed. Ignoring.");
      return;
    }
    RestoreSessionProto restorePlan = owner.transferPlan.getPending(owner.flavorIndex);
    ConnectionType connectionType =
        ConnectionType.forNumber(restorePlan.getSource().getTotal());
    completeItem(
        e,
        connectionType == null ? ConnectionType.UNKNOWN : connectionType,
        /* propagateTransportError= */ false);
    // An ItemException thrown here or by the later steps sets status 22 in place of the success
    // path; the next item is still started after the catch.
    try {
      MultiTransportItemFetcher.LOG.c().g(10, TimeUnit.SECONDS).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectation", "onTransferFinished", 849, "MultiTransportTargetItemFetcher.java").y(
              "Transfer finished for item: %s", item.getItemId());
      owner.flavorHandler.onItemTransferFinished(outputStream, item, getTracker());
      owner
          .restoreTracker
          .logSuccessfulTransfer(
              restorePlan.getSource().getMessage(), item.getSize());

      // owner.cancelled works as a one-time latch here: the first successful item writes
      // some_data_transferred = 1, and later items skip the settings write.
      if (!owner.cancelled) {
        owner.cancelled = true;
        SettingsUtils.putVersionedIntSync(owner.context, "some_data_transferred", 1);
      }
      owner.flavorHandler.markComplete(
          owner.backupState,
          MultiTransportItemFetcher.lookupFlavorName(owner.currentFlavor));

      // Adds the item size to the per-type totals of the current stream type.
      int streamType = this.state;
      ConnectionType itemType = ConnectionType.forNumber(restorePlan.getSource().getTotal());
      if (itemType == null) {
        itemType = ConnectionType.UNKNOWN;
      }
      long size = item.getSize();
      if (EventLoggingFlagsHolder.isFlavorTransferEventEnabled()) {
        // Stream state 2 adds the item size to itemCountsByType, and state 3 adds it to
        // bytesByType, keyed by item type. For example, items of 100 and 50 bytes in state 3 leave
        // 150 for their type; other states, or a disabled event flag, add nothing.
        if (streamType == 2) {
          Map itemCounts = owner.itemCountsByType;
          itemCounts.put(
              itemType,
              itemCounts.get(itemType) != null
                  ? size + ((Long) itemCounts.get(itemType)).longValue()
                  : size);
        } else if (streamType == 3) {
          Map bytes = owner.bytesByType;
          bytes.put(
              itemType,
              bytes.get(itemType) != null ? size + ((Long) bytes.get(itemType)).longValue() : size);
        }
      }
    } catch (ItemException iex) {
      ErrorReporter.report(
          MultiTransportItemFetcher.LOG.e(),
          "Item transfer failed.",
          "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectation",
          "onTransferFinished",
          '\u035c',
          "MultiTransportTargetItemFetcher.java",
          iex);
      this.owner.restoreTracker.setTransferStatus(
          restorePlan.getSource().getMessage(), 22);
    }
    // Reached on both the success path and the ItemException path.
    advanceToNextItem();
  }

  @Override
  protected void onTransportError(TransportEvent e) {
    if (owner.finished) {
      MultiTransportItemFetcher.LOG.e().l("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectation", "onTransportError", 760, "MultiTransportTargetItemFetcher.java").v(
          "Item transfer error, but transfer has already completed. Ignoring.");
      return;
    }
    // Unlike a stream error, a transport error clears every pending index on this medium, sets
    // status 23 and ends the flavor's transfer tracking. Then, if the other medium is available,
    // it queues the failed indexes and continues on that medium.
    RestoreSessionProto restorePlan = owner.transferPlan.getPending(owner.flavorIndex);

    // Copies the pending indexes before completeItem clears them for this connection type.
    ConnectionType2 baseConnectionType = connectionType;
    GuavaImmutableList failedItems = GuavaImmutableList.o(owner.prefetcher.progressTracker.b(baseConnectionType));

    ConnectionType connectionType =
        ConnectionType.forNumber(restorePlan.getSource().getTotal());
    completeItem(
        e, connectionType == null ? ConnectionType.UNKNOWN : connectionType, /* propagateTransportError= */ true);

    owner.flavorHandler.onItemTransferError(outputStream, item, getTracker());

    owner.restoreTracker.setTransferStatus(restorePlan.getSource().getMessage(), 23);
    // guess: onTransportFailure is endFlavorTransfer, as MigrationTaskRunnable ends a flavor after its status.
    owner.restoreTracker.endFlavorTransfer(restorePlan.getSource().getMessage());

    TransferUtils.reportTransferStatus(
        owner.statusReporter,
        owner.currentType,
        3,
        owner.itemCountsByType,
        owner.bytesByType,
        owner.metricsLogger);
    MultiTransportItemFetcher.LOG.c().l("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectation", "onTransportError", 779, "MultiTransportTargetItemFetcher.java").y(
        "Transport error on item: %s; transfer may be aborted soon if transport can't recover.",
        item.getItemId());

    ConnectionType2 usb = ConnectionType2.USB;
    ConnectionType2 wifi = ConnectionType2.WIFI;
    // This test checks only availability, not whether the other medium is busy;
    // continueOnOtherMedium applies its own usable check, so failed items can be queued even when
    // no new item starts.
    if ((baseConnectionType.equals(usb) && isTransportAvailable(wifi))
        || (baseConnectionType.equals(wifi) && isTransportAvailable(usb))) {

      MultiTransportItemFetcher.LOG.c().l("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectation", "onTransportError", 789, "MultiTransportTargetItemFetcher.java").w(
          "Other transport medium available, pushing failed item at index = %s to queue for later"
              + " processing, and moving to the next item.",
          itemIndex);
      MultiTransportItemFetcher.LOG.c().l("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectation", "onTransportError", 795, "MultiTransportTargetItemFetcher.java").w(
          "Size of elements pushed to failure queue is = %d", failedItems.size());
      // The indexes are queued only when the other medium is available.
      owner.failedItemIndexes.addAll(failedItems);

      continueOnOtherMedium(baseConnectionType, true);
    }

    // Fails the pending prefetch request on this connection type, if any.
    PrefetchedItemInfo existingRequest = this.owner.prefetcher.pendingRequests.remove(baseConnectionType);
    if (existingRequest != null) {
      // The waiting prefetch expectation is notified with an event carrying null, so it is not
      // left pending on the failed medium.
      TransportEvent event = new TransportEvent(null);
      existingRequest.streamExpectation.notifyEvent(3, event);
    }
  }

  /** Returns the current output stream */
  @Override
  public final OutputStream getOutputStream() {
    return outputStream;
  }
}
