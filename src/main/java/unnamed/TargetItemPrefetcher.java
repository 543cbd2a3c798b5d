/*
 * Runs ahead of TargetTransferTask over the same summary, skipping items already restored. For the
 * next item that needs data, it opens the output stream and sends REQUEST_ITEM followed by an
 * ItemRequest naming the flavor and the item. The prepared receiver waits in pendingItem until the
 * owner's fetchItems registers it with the transport, and hasPending tells the owner whether a
 * request is outstanding. loadNextFlavor must run once before the first prefetchNext so that items
 * and flavorHandler are set.
 */
package unnamed;

import java.io.OutputStream;
import java.util.List;

/**
 * Opens the output stream of the next item to restore and requests that item from the source.
 */
final class TargetItemPrefetcher {

  private static final Logger logger = new TagLogger("TargetItemPrefetcher");

  private final D2dTransport transport;
  private final TargetTransferTask owner;
  /**
   * Read once when the prefetcher is built; when true, items in restore state 1 are skipped just
   * like state 2.
   */
  private final boolean skipExisting =
      FeatureFlags.skipExistingItems.get().booleanValue();

  public int flavorIndex;
  public int itemIndex;
  private DataFlavorHandler flavorHandler;
  private List<TransportSnapshot> items;
  /**
   * Set when flavorIndex passes the last flavor; after that prefetchNext only logs.
   */
  public boolean complete = false;

  public boolean hasPending;
  public ItemReceiver pendingItem;

  public TargetItemPrefetcher(D2dTransport transport,
      TargetTransferTask owner) {
    this.transport = transport;
    this.owner = owner;
    this.protocol = null;
    this.fetcher = null;
    this.backupState = null;
    this.legacyMode = false;
  }

  // The same prefetcher for a TargetItemFetcher: it requests items over the fetcher's protocol and
  // keeps the stream expectation of the requested item in currentTransfer until the fetcher
  // registers it.

  private final TargetProtocol protocol;
  private final TargetItemFetcher fetcher;
  private final BackupState backupState;
  private final boolean legacyMode;
  /** The flavors whose items the source may send as file payloads (over Wi-Fi only). */
  public List supportedFlavors;
  public StreamExpectation currentTransfer;

  public TargetItemPrefetcher(TargetProtocol protocol, TargetItemFetcher fetcher,
      BackupState backupState, boolean legacyMode) {
    this.transport = null;
    this.owner = null;
    this.protocol = protocol;
    this.fetcher = fetcher;
    this.backupState = backupState;
    this.legacyMode = legacyMode;
  }

  public final StreamExpectation getCurrentTransfer() {
    return currentTransfer;
  }

  /** Starts again at the first flavor of the fetcher's restore status. */
  public final void resetPrefetch() {
    flavorIndex = 0;
    itemIndex = 0;
    complete = false;
    hasPending = false;
    currentTransfer = null;
    loadFetcherFlavor();
  }

  /**
   * With true, requests the next item that needs data (items already restored are passed over, as
   * prefetchNext does) and keeps its stream expectation; with false, only clears the request.
   */
  public final void setRequestPending(boolean pending) {
    if (!pending) {
      hasPending = false;
      return;
    }
    currentTransfer = null;
    while (!complete) {
      if (itemIndex >= items.size()) {
        flavorIndex++;
        loadFetcherFlavor();
        continue;
      }
      TransportSnapshot item = items.get(itemIndex);
      int state = flavorHandler.getStatus(item);
      if (state == 2 || (skipExisting && state == 1)) {
        itemIndex++;
        continue;
      }
      OutputStream outputStream;
      try {
        outputStream = flavorHandler.createOutputStream(item);
      } catch (ItemException e) {
        logger.errorWithCause("UnableToRestoreItemException thrown while opening stream;", e);
        logger.error("Ignoring item: %s", item.name);
        itemIndex++;
        continue;
      }
      // Resumable flavors get the expectation that reports progress until the handler's delays.
      currentTransfer = flavorHandler.isResumable()
          ? new ItemStreamExpectationWithFakeProgress(fetcher, outputStream, item,
              flavorHandler.getMinVersion(), flavorHandler.getMaxVersion())
          : new ItemStreamExpectation2(fetcher, outputStream, item);
      RestoreSessionProto session = fetcher.restoreStatus.pending_.get(flavorIndex);
      BackupProgressProto source = session.source_ == null ? BackupProgressProto.DEFAULT_INSTANCE : session.source_;
      TransportState.Builder request = TransportState.builder();
      request.setInfo(source);
      request.setPayload(item);
      // File payloads only over Wi-Fi (connection mode 2) and for the flavors the source offers.
      if (fetcher.connectionMode == 2 && supportedFlavors != null
          && supportedFlavors.contains(source.message_)) {
        request.setEnableFilePayload(true);
      }
      protocol.sendTypedPacket(PacketType.REQUEST_ITEM);
      protocol.writePayload((TransportState) request.build());
      hasPending = true;
      return;
    }
    logger.debug("Item prefetching is complete.");
  }

  /** Loads the flavor at flavorIndex of the fetcher's restore status and prepares its handler. */
  private void loadFetcherFlavor() {
    List pending = fetcher.restoreStatus.pending_;
    if (flavorIndex >= pending.size()) {
      complete = true;
      return;
    }
    RestoreSessionProto session = (RestoreSessionProto) pending.get(flavorIndex);
    BackupProgressProto source = session.source_ == null ? BackupProgressProto.DEFAULT_INSTANCE : session.source_;
    String flavor = source.message_;
    logger.debug("loading flavor: %s", flavor);
    flavorHandler = fetcher.flavorFetcherFactory.get(flavor);
    items = session.items_;
    MigrationCategory2 choice = (MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(legacyMode).get(flavor);
    flavorHandler.prepare(backupState, choice.name(), items, session.getRequest());
    itemIndex = 0;
  }

  /**
   * Uses flavorIndex as the caller left it and resets itemIndex; an index past the end marks the
   * prefetcher complete instead.
   */
  public final void loadNextFlavor() {
    if (flavorIndex < currentSummary().flavors.size()) {
      FlavorId flavor = currentSummary().flavors.get(flavorIndex).flavor;
      String package_ = (flavor == null ? FlavorId.DEFAULT_INSTANCE : flavor).name;
      logger.debug("loading flavor: %s", package_);
      flavorHandler = owner.restoreManager.get(package_);
      items = currentSummary().flavors.get(flavorIndex).items;
      itemIndex = 0;
    } else {
      complete = true;
    }
  }

  /**
   * pendingItem is cleared first so a stale receiver is never reused. With preemptive true the
   * handler's allowsPrefetch check is bypassed. Example: a handler that disallows prefetch, called
   * with false, leaves hasPending false and returns, so the owner's next call with true prepares
   * the item.
   */
  public final void prefetchNext(boolean preemptive) {
    pendingItem = null;
    while (!complete) {
      if (itemIndex >= items.size()) {
        flavorIndex++;
        loadNextFlavor();
        continue;
      }

      TransportSnapshot item = items.get(itemIndex);
      int state = flavorHandler.getStatus(item);
      boolean exists = false;
      // Items in state 2 are always skipped; items in state 1 are skipped only when the flag is
      // on.
      if (skipExisting && state == 1) {
        exists = true;
      }
      if (state == 2 || exists) {
        itemIndex++;
        continue;
      }

      if (!preemptive && !flavorHandler.allowsPrefetch()) {
        hasPending = false;
        return;
      }

      OutputStream outputStream;
      try {
        outputStream = flavorHandler.createOutputStream(item);
      } catch (ItemException e) {
        logger.errorWithCause("UnableToRestoreItemException thrown while opening stream;", e);
        logger.error("Ignoring item: %s", item.name);
        itemIndex++;
        continue;
      }
      TargetTransferTask owner = this.owner;
      boolean chunked = flavorHandler.isChunked();
      long chunkSize = flavorHandler.chunkSize();
      long chunkCount = flavorHandler.chunkCount();
      // The receiver type follows the handler, and chunked receivers also get the chunk size and
      // count.
      pendingItem = chunked
          ? new ChunkedItemReceiver(owner, outputStream, item, chunkSize, chunkCount)
          : new ItemReceiver(owner, outputStream, item);
      transport.sendPacketType(PacketType.REQUEST_ITEM);
      ProtoBuilder builder = ItemRequest.DEFAULT_INSTANCE.newBuilderForType();
      FlavorId flavor = currentSummary().flavors.get(flavorIndex).flavor;
      if (flavor == null) {
        flavor = FlavorId.DEFAULT_INSTANCE;
      }
      // copyOnWrite runs and isBuilt is cleared before the builder's instance is written to
      // directly.
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      ItemRequest request = (ItemRequest) builder.instance;
      // getClass() throws NullPointerException on null, so a null flavor or item fails before
      // being stored.
      flavor.getClass();
      request.flavor = flavor;
      // Bit 1 marks the flavor field as set and bit 2 marks the item field as set.
      int bits = request.bitField |= 1;
      item.getClass();
      request.item = item;
      request.bitField = bits | 2;
      ItemRequest builtRequest = (ItemRequest) builder.build();
      transport.sendMessage(builtRequest);
      hasPending = true;
      return;
    }
    logger.debug("Item prefetching is complete.");
  }

  private final RestoreRequestMessage currentSummary() {
    return owner.transferSummary;
  }
}
