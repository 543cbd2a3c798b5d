/*
 * Updates one package's transfer statistics for a finished file. Each call adds one to fileCount,
 * adds the current length of the target file in fileHolder to totalBytes, and adds sizeDelta to
 * transferredBytes. For example, counts of 3, 100 and 20 with a 50-byte file and sizeDelta 10
 * become 4, 150 and 30. Bits 2, 4 and 8 are set to mark each updated field.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.io.File;
import java.util.function.Consumer;

public final class LayoutSizeConsumer implements Consumer {
  public final PairState fileHolder;
  public final int sizeDelta;

  public LayoutSizeConsumer(PairState fileHolder, int sizeDelta) {
    this.fileHolder = fileHolder;
    this.sizeDelta = sizeDelta;
  }

  @Override
  public final void accept(Object t) {
    qpn builder = (qpn) t;
    int fileCount = ((PackageTransferStats) builder.b).fileCount + 1;
    builder.s();
    PackageTransferStats countStats = (PackageTransferStats) builder.b;
    countStats.bitField0 |= 2;
    countStats.fileCount = fileCount;
    long totalBytes =
        countStats.totalBytes + ((File) ((PackageStatusProvider) this.fileHolder.value).target).length();
    builder.s();
    PackageTransferStats totalStats = (PackageTransferStats) builder.b;
    totalStats.bitField0 |= 4;
    totalStats.totalBytes = totalBytes;
    long transferredBytes = totalStats.transferredBytes + sizeDelta;
    builder.s();
    PackageTransferStats transferredStats = (PackageTransferStats) builder.b;
    transferredStats.bitField0 |= 8;
    transferredStats.transferredBytes = transferredBytes;
  }

  public final Consumer andThen(Consumer after) {
    return Consumer$_CC.$default$andThen(this, after);
  }
}
