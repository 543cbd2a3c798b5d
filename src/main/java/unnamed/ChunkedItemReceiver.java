package unnamed;

import java.io.IOException;

/**
 * An ItemReceiver for a chunked flavor: the item arrives as chunkCount messages of up to chunkSize bytes.
 * Each chunk but the last is written to the item's stream and the receiver waits for the next one; the
 * last chunk settles the item as a whole item does.
 */
public final class ChunkedItemReceiver extends ItemReceiver {
  final long chunkSize;
  final long chunkCount;
  private long chunksReceived;

  public ChunkedItemReceiver(TargetTransferTask owner, java.io.OutputStream output, TransportSnapshot item,
      long chunkSize, long chunkCount) {
    super(owner, output, item);
    this.chunkSize = chunkSize;
    this.chunkCount = chunkCount;
  }

  @Override
  public void deliver(byte[] bytes) {
    chunksReceived++;
    if (chunksReceived >= chunkCount) {
      super.deliver(bytes);
      return;
    }
    try {
      output.write(bytes);
    } catch (IOException e) {
      TargetTransferTask.logger.errorWithCause("Chunk transfer failed.", e);
      owner.flavorHandler.onItemTransferError(output, item, owner.itemQueue);
      owner.itemQueue.finish();
      owner.itemIndex++;
      owner.fetchItems();
      return;
    }
    owner.transport.expect(this);
  }
}
