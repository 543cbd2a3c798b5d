package unnamed;

/**
 * The size of what an iPhone over WiFi offers, from its item meta (IosWifiController): the bytes
 * of every category's items.
 */
public final class TransferEstimate {
  private final long totalBytes;

  private TransferEstimate(long totalBytes) {
    this.totalBytes = totalBytes;
  }

  public static TransferEstimate from(RestoreItemMeta itemMeta) {
    long totalBytes = 0;
    for (ItemMeta categoryMeta : itemMeta.items) {
      for (Object item : categoryMeta.items) {
        totalBytes += ((TransportSnapshot) item).getSize();
      }
    }
    return new TransferEstimate(totalBytes);
  }

  public long getTotal() {
    return totalBytes;
  }
}
