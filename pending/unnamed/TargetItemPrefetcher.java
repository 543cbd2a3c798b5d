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
