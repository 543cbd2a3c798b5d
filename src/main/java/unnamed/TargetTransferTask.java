/*
 * Drives the receiving side of item transfer, walking the summary's flavors in order. For each
 * item it either hands an already prepared receiver to the transport as the next expected message,
 * or closes the item's progress if the item was skipped. Two cursors run over the same summary.
 * flavorIndex and itemIndex here track progress, while the prefetcher's own cursor runs ahead,
 * opening streams and sending requests. D2dTransport.startTransfer must set transferSummary and
 * flavorQueue and call startNextFlavor before the prefetcher and fetchItems run. When every flavor
 * is done, finishTransfer may copy the telephony tar and then signals completion to the source and
 * to local callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Fetches the items of a transfer summary from the source, flavor by flavor.
 */
public final class TargetTransferTask implements TimeoutListener {

  public static final Logger logger = new TagLogger("TargetItemFetcher");

  public final D2dTransport transport;

  public final DataFlavorRepository restoreManager;
  public final ThreadPoolExecutor executor;
  public final TargetItemPrefetcher prefetcher;
  public final Context context;
  public final BackupState telemetry;

  public final TransferTimeoutTracker timeoutTracker;
  private final TelephonyBackupCopier telephonyBackup;
  public final TargetSideLogger statusReporter;
  /**
   * Set by D2dTransport.startTransfer before any flavor starts; the prefetcher reads the same
   * object through its owner.
   */
  public RestoreRequestMessage transferSummary;

  /**
   * Root progress node with one child per flavor in summary order; flavorIndex picks the child for
   * the flavor being received.
   */
  public UsageTracker flavorQueue;
  public int flavorIndex;

  /**
   * Child of flavorQueue for the current flavor; its children are one estimate per item, indexed
   * like currentItems.
   */
  private UsageTracker flavorBatch;
  public DataFlavorHandler flavorHandler;
  private List<TransportSnapshot> currentItems;
  public String flavorName;

  /**
   * Progress node of the item currently being registered or closed.
   */
  public UsageTracker itemQueue;
  public int itemIndex;

  /**
   * Set by finishTransfer; ends the fetchItems loop.
   */
  public boolean finished = false;
  public boolean paused = false;
  /**
   * Cleared by D2dTransport.onDisconnected so later fetchItems calls return at once.
   */
  public boolean connected = true;

  public TargetTransferTask(
      D2dTransport transport,
      ThreadPoolExecutor executor,
      DataFlavorRepository restoreManager,
      TargetSideLogger restoreFactory,
      Context context,
      TransferTimeoutTracker timeoutTracker,
      BackupState telemetry,
      TelephonyBackupCopier telephonyBackup) {
    this.transport = transport;
    this.executor = Objects.requireNonNull(executor);
    this.restoreManager = Objects.requireNonNull(restoreManager);
    this.statusReporter = Objects.requireNonNull(restoreFactory);
    this.prefetcher = new TargetItemPrefetcher(transport, this);
    this.context = Objects.requireNonNull(context);
    this.timeoutTracker = timeoutTracker;
    // Registering this task as the tracker's callback lets an expired deadline come back here
    // through TransferTimeoutTask.
    this.timeoutTracker.setCallback(this);
    this.telemetry = Objects.requireNonNull(telemetry);
    this.telephonyBackup = telephonyBackup;
  }

  @Override
  public final void onTimeout() {
    // The timeout is handled on the executor rather than on the thread that fired it.
    executor.execute(new TransferTimeoutHandler(this));
  }

  public static final String nameOf(String name) {
    // Looks the flavor name up in the DataCategories name map and returns that category's name,
    // used for telemetry.
    return ((MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(false).get(name)).name();
  }

  public final void finishTransfer() {
    logger.info("Transfer finished");

    // The tracker is shut down first so no timeout fires after completion, and finished stops the
    // fetchItems loop.
    timeoutTracker.shutdown();
    finished = true;
    // The telephony copy runs only when the flag is on and telemetry has both the SMS and the MMS
    // attachment categories enabled.
    if (Eu10FlagsHolder.isMiscFlagOne()
        && telemetry.isTransferIncomplete(MigrationCategory2.SMS.name())
        && telemetry.isTransferIncomplete(MigrationCategory2.MMS_ATTACHMENTS.name())) {
      logger.notice("Adding mms attachments to telephony tar.");
      TelephonyBackupCopier telephonyBackup = this.telephonyBackup;
      File file = TelephonyBackupCopier.tempTarFile(context);
      List<TransportSnapshot> attachments = FileUtils.mmsAttachmentItems(transferSummary);
      boolean success;
      // A missing or empty temp tar means there is nothing to copy, so the stream is never opened
      // and success stays false.
      if (file.exists() && file.length() != 0L) {
        try (OutputStream stream =
            Preconditions.openWriteStream("com.android.providers.telephony", telephonyBackup.session)) {
          // The temp tar bytes go first and attachment entries are appended to the same stream;
          // the temp file is deleted once its bytes are in the stream.
          Files.copy(file.toPath(), stream);
          file.delete();
          if (attachments != null && !attachments.isEmpty()) {
            telephonyBackup.tarWriter.write(
                stream, new AttachmentsBackupSource(telephonyBackup.attachmentStore, attachments), false);
          }
          // Success is reported over rpc only after the tar and all attachment entries were
          // written without an exception.
          telephonyBackup.session.rpcDispatcher.enqueueWithFlag1("com.android.providers.telephony");
          success = true;
        } catch (ItemException
            | IOException
            | RemoteException
            | InterruptedException
            | BackupWriteException e) {
          TelephonyBackupCopier.logger.errorWithCause(
              "Error copying telephony tar to d2d transport", e);
          try {
            // Any copy failure is reported to the session as a failure for the telephony provider.
            telephonyBackup.session.rpcDispatcher.enqueueWithFlag0("com.android.providers.telephony");
            success = false;
          } catch (RemoteException | InterruptedException reportError) {
            TelephonyBackupCopier.logger.errorWithCause(
                "Error reporting d2d rpc failure while copying telephony tar", e);
            success = false;
          }
        }
      } else {
        TelephonyBackupCopier.logger.notice("Temp telephony tar not found, nothing to do.");
        success = false;
      }
      logger.notice("Telephony backup copied to d2d transport, success = %b", success);
    }
    D2dTransport transport = this.transport;
    transport.logger.debug(
        "onTransferFinished. Sending packet of type: %s", PacketType.TRANSFER_COMPLETED);
    // The source gets a TRANSFER_COMPLETED packet and local callbacks are told, whether or not the
    // telephony copy ran.
    transport.sendPacketType(PacketType.TRANSFER_COMPLETED);
    transport.callbacks.onTransferCompleted();
  }

  /**
   * Once flavorIndex passes the last flavor it ends the transfer. Otherwise it loads the flavor's
   * handler and items, resets itemIndex and builds the per-item estimates. Example: with 3 flavors
   * and flavorIndex 3, finishTransfer runs.
   */
  public final void startNextFlavor() {
    if (flavorIndex < transferSummary.flavors.size()) {
      flavorBatch = flavorQueue.getChild(flavorIndex);
      FlavorId flavor = transferSummary.flavors.get(flavorIndex).flavor;
      // A missing flavor id falls back to the default instance's name.
      flavorName = (flavor == null ? FlavorId.DEFAULT_INSTANCE : flavor).name;
      flavorHandler = restoreManager.get(flavorName);
      currentItems = transferSummary.flavors.get(flavorIndex).items;
      logger.info("Flavor %s transfer started. %d items to transfer.",
          flavorName, currentItems.size());
      telemetry.setTotalItemCount(nameOf(flavorName), currentItems.size());
      // guess: the category's start (the first commit's onCategoryStarted, of which this and the total are the only
      // record) marks its transfer as under way (status 2), where the summary reads the outcome from its counts
      telemetry.setTransferStatus(nameOf(flavorName), 2);
      itemIndex = 0;

      List<UsageTracker> itemEstimates = new ArrayList<>();
      currentItems.forEach(
          item -> itemEstimates.add(
              new UsageTracker(flavorHandler.getSize(item), context)));
      // Estimates are added in item order, so flavorBatch.child(itemIndex) in fetchItems matches
      // currentItems.get(itemIndex).
      flavorBatch.setChildren(itemEstimates);

      statusReporter.startFlavorTransfer(flavorName);
    } else {
      finishTransfer();
    }
  }

  /**
   * Loops until one item needs data from the source, registers that item's receiver and returns;
   * the loop resumes only when fetchItems is called again.
   */
  public final void fetchItems() {
    while (!finished) {
      if (!connected) {
        logger.error("NOT EXPECTED! Attempted to fetch an item after disconnect.");
        return;
      }

      if (itemIndex < currentItems.size()) {
        // Each item arms the transfer timeout or pushes its deadline back.
        timeoutTracker.startOrExtend();

        // If the prefetcher does not have a pending item, then request it to try prefetching!
        if (!prefetcher.hasPending) {
          prefetcher.prefetchNext(true);
        }

        // Chunked flavors switch the item's progress node to chunk-based progress.
        itemQueue = flavorBatch.getChild(itemIndex);
        if (flavorHandler.isResumable()) {
          itemQueue.markStart();
        }

        // Items the prefetcher has already passed were skipped and only need their progress closed.
        if (flavorIndex >= prefetcher.flavorIndex) {
          // The prefetcher only moves forward, so being in a later flavor than it would mean it
          // fell behind; checkState requires equal indices here.
          Checks.checkState(flavorIndex == prefetcher.flavorIndex);
          if (itemIndex >= prefetcher.itemIndex) {
            Checks.checkState(itemIndex == prefetcher.itemIndex);
            // This is the actual matching prefetch result for this item.
            Checks.checkState(!prefetcher.complete);
            // The pending receiver becomes the handler for the next incoming item message. The
            // prefetcher then advances and, without preemption, may stop early if the flavor
            // disallows prefetch.
            transport.expect(Objects.requireNonNull(prefetcher.pendingItem));

            prefetcher.itemIndex++;
            prefetcher.prefetchNext(false);
            return;
          }
        }

        // Reaching this line means the prefetcher is already past this item, which it skipped.
        // Example: prefetcher at item 5 and fetcher at item 3 closes items 3 and 4 here, then
        // registers item 5.
        itemQueue.finishDeferred();
        itemIndex++;
      } else {
        // The flavor is exhausted, so it is reported and closed and the next flavor starts;
        // startNextFlavor may set finished, which ends the loop.
        logger.notice("Flavor %s transfer finished", flavorName);
        statusReporter.endFlavorTransfer(flavorName);
        flavorIndex++;
        flavorBatch.finish();
        startNextFlavor();
      }
    }
    logger.debug("Item fetching is complete.");
  }
}
