package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Receives one item that the older target transfer (TargetTransferTask) requested: the prefetcher opens
 * the item's output stream and prepares this receiver, the task registers it with the transport, and the
 * item's bytes are written to the stream and handed to the flavor handler. The item is then settled and
 * the task fetches the next one. When the message will not arrive, the flavor handler is told of the
 * item's error; the transport's disconnect ends the transfer.
 */
public class ItemReceiver extends ExpectationHandler {
  final TargetTransferTask owner;
  final OutputStream output;
  final TransportSnapshot item;

  public ItemReceiver(TargetTransferTask owner, OutputStream output, TransportSnapshot item) {
    this.owner = owner;
    this.output = output;
    this.item = item;
  }

  @Override
  public void deliver(byte[] bytes) {
    DataFlavorHandler handler = owner.flavorHandler;
    try {
      output.write(bytes);
      handler.onItemTransferFinished(output, item, owner.itemQueue);
      // The item counts as transferred in its category, as the newer transfers' receivers count it.
      handler.markComplete(owner.telemetry, TargetTransferTask.nameOf(owner.flavorName));
    } catch (IOException | ItemException e) {
      TargetTransferTask.logger.errorWithCause("Item transfer failed.", e);
      handler.onItemTransferError(output, item, owner.itemQueue);
    }
    owner.itemQueue.finish();
    owner.itemIndex++;
    owner.fetchItems();
  }

  @Override
  public void fail(int reason, ExpectationFailure failure) {
    TargetTransferTask.logger.errorWithCause("Item did not arrive; reason " + reason, failure);
    owner.flavorHandler.onItemTransferError(output, item, owner.itemQueue);
  }
}
