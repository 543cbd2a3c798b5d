/*
 * Estimates migration time in seconds in two ways. One uses simple rules built from flag-provided
 * base times and a bytes-divided-by-60 rate; the other is a linear model with fixed coefficients
 * per ConnectionType held in PREDICTOR. buildFlavorStats turns one file list into a
 * FlavorTransferStats message by summing sizes and counting files in size buckets taken from the
 * threshold flags. getPredictedEstimationTimeSeconds then combines the messages in a TransferStats
 * with those coefficients. The same thresholds drive both the bucketing and the model's byte
 * subtraction, so changing them affects both.
 */
package unnamed;
import kotlin.Pair;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class TransferEstimationTimePredictorUtils {
  public static final int UNSET;
  private static final Logger6 LOGGER;
  private static final Set APP_DATA_AND_APK_TYPES;
  /**
   * Seven flavors have coefficients, and the model skips any other flavor, including UNKNOWN.
   * APP_DATA and APK carry only their first coefficient, so their term depends solely on total
   * size over appDataDivisor.
   */
  private static final EstimationCoefficients PREDICTOR;

  static {
    UNSET = 0;
    LOGGER = Logger6.forClassName("com/google/android/apps/pixelmigrate/migrate/service/TransferEstimationTimePredictorUtils");
    APP_DATA_AND_APK_TYPES = CollectionUtils2.setOf(new ConnectionType[]{ConnectionType.APP_DATA, ConnectionType.APK});
    Pair[] flavorPairs = new Pair[7];
    flavorPairs[0] = new Pair(ConnectionType.PHOTOS, new FlavorCoefficients(0.467861, 0.031896, 0.031853, 0.028861, 0.068242, 0.165817));
    flavorPairs[1] = new Pair(ConnectionType.DOCUMENTS, new FlavorCoefficients(0.0, 0.023451, 0.012015, 0.12388, 0.126171, 0.564996));
    flavorPairs[2] = new Pair(ConnectionType.MEDIA_MUSIC, new FlavorCoefficients(0.0, 0.026985, 0.023367, 0.011331, 0.164267, 0.717174));
    flavorPairs[3] = new Pair(ConnectionType.APP_DATA, new FlavorCoefficients(0.525325, 0.0, 0.0, 0.0, 0.0, 0.0));
    flavorPairs[4] = new Pair(ConnectionType.APK, new FlavorCoefficients(0.770473, 0.0, 0.0, 0.0, 0.0, 0.0));
    flavorPairs[5] = new Pair(ConnectionType.MMS_ATTACHMENTS, new FlavorCoefficients(0.028318, 0.023322, 0.080194, 0.0, 0.077299, 1.50521));
    flavorPairs[6] = new Pair(ConnectionType.ANDROID_MESSAGES, new FlavorCoefficients(0.287293, 0.015893, 0.060433, 0.0, 0.064502, 0.252986));
    Map coefficientsByFlavor = CollectionUtils2.mapOf(flavorPairs);
    PREDICTOR = new EstimationCoefficients(0.012472, coefficientsByFlavor);
  }

  /**
   * Three outcomes: without appsDominate, the base time; with appsDominate and the second flag
   * set, bytes/60 added to the base time; otherwise the size-based time. For example, 6000 bytes
   * with a base of 100 gives 100 + 100 = 200.
   */
  public static final long estimateTotalTimeSeconds(long oneGbInBytes, boolean migratingToPixel, boolean appsDominate, boolean multiplyIosDominantTime) {
    return !appsDominate ? getBaseEstimateSeconds(multiplyIosDominantTime) : (migratingToPixel) ? (oneGbInBytes / 60L + getBaseEstimateSeconds(multiplyIosDominantTime)) : getSizeBasedEstimateSeconds(oneGbInBytes);
  }

  /**
   * Never adds the byte term to the base time: the size-based time is used only when appsDominate
   * is set and the second flag is not.
   */
  public static final long estimateBaseTimeSeconds(long totalFilesSizeBytes, boolean migratingToPixel, boolean appsDominate, boolean multiplyIosDominantTime) {
    return (!appsDominate || migratingToPixel) ? getBaseEstimateSeconds(multiplyIosDominantTime) : getSizeBasedEstimateSeconds(totalFilesSizeBytes);
  }

  public static final long getPredictedEstimationTimeSeconds(TransferStats transferStats, long timeToSendOneIosApkSet, long appDataDivisor) {
    double totalBytes = transferStats.totalSizeBytes;
    EstimationCoefficients predictor = PREDICTOR;
    // totalBytes is a double, so this division is floating point. A zero timeToSendOneIosApkSet
    // makes it infinite, or NaN for zero bytes, and the final cast turns those into Long.MAX_VALUE
    // or 0.
    double bytes = totalBytes / timeToSendOneIosApkSet * predictor.baseCoefficient;
    for (FlavorTransferStats flavorStats : (Iterable<FlavorTransferStats>) transferStats.flavorStats) {
      Map coefficientsByFlavor = predictor.coefficientsByFlavor;
      // Numbers that match no ConnectionType become UNKNOWN, which has no coefficients and is
      // therefore logged and skipped.
      ConnectionType flavor = ConnectionType.fromNumber(flavorStats.flavor);
      if (flavor == null) {
        flavor = ConnectionType.UNKNOWN;
      }
      FlavorCoefficients flavorCoefficients = (FlavorCoefficients) coefficientsByFlavor.get(flavor);
      if (flavorCoefficients == null) {
        // atMostEvery limits this warning to one per minute across calls.
        LogBuilder logBuilder = (LogBuilder) ((LogBuilder) LOGGER.atWarning()).atMostEvery(1, TimeUnit.MINUTES)
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/service/TransferEstimationTimePredictorUtils", "getPredictedEstimationTimeSeconds", 335, "TransferEstimationTimePredictorUtils.kt");
        ConnectionType missingFlavor = ConnectionType.fromNumber(flavorStats.flavor);
        if (missingFlavor == null) {
          missingFlavor = ConnectionType.UNKNOWN;
        }
        logBuilder.log("flavorCoefficients is null for flavor: %s", missingFlavor.name());
        continue;
      }
      ConnectionType countedFlavor = ConnectionType.fromNumber(flavorStats.flavor);
      if (countedFlavor == null) {
        countedFlavor = ConnectionType.UNKNOWN;
      }
      // APP_DATA and APK sizes are scaled by appDataDivisor, and every other flavor by
      // timeToSendOneIosApkSet.
      long divisor = APP_DATA_AND_APK_TYPES.contains(countedFlavor) ? appDataDivisor : timeToSendOneIosApkSet;
      long hugeFilesBytes = MigrationFlagsProvider.getTransferProgressUpdateFileThresholds().extraLargeMaxBytes * flavorStats.hugeFileCount;
      // Bytes left after subtracting the upper bound of every size bucket.
      long remainingBytes = flavorStats.totalSizeBytes
          - MigrationFlagsProvider.getTransferProgressUpdateFileThresholds().extraLargeMaxBytes * flavorStats.extraLargeFileCount
          - MigrationFlagsProvider.getTransferProgressUpdateFileThresholds().largeMaxBytes * flavorStats.largeFileCount
          - MigrationFlagsProvider.getTransferProgressUpdateFileThresholds().mediumMaxBytes * flavorStats.mediumFileCount
          - MigrationFlagsProvider.getTransferProgressUpdateFileThresholds().smallMaxBytes * flavorStats.smallFileCount;
      // Takes the larger of the huge-file bound and the leftover bytes. With an extraLargeMaxBytes
      // of 100, one huge file and 250 bytes left over, 250 is used; a negative leftover falls back
      // to the huge-file bound.
      double unaccountedBytes = Math.max(hugeFilesBytes, remainingBytes);
      double divisorValue = divisor;
      // One linear term per flavor: total size and unaccounted bytes, each divided by the divisor,
      // plus each bucket count times its coefficient, pairing small with the Xs coefficient up to
      // extra-large with the L one.
      bytes += (double) flavorStats.totalSizeBytes / divisorValue * flavorCoefficients.estimatedInitialRemainingSecondsCoefficient
          + (double) flavorStats.smallFileCount * flavorCoefficients.remainingXsItemsCoefficient
          + (double) flavorStats.mediumFileCount * flavorCoefficients.remainingSItemsCoefficient
          + (double) flavorStats.largeFileCount * flavorCoefficients.remainingMItemsCoefficient
          + (double) flavorStats.extraLargeFileCount * flavorCoefficients.remainingLItemsCoefficient
          + unaccountedBytes / divisorValue * flavorCoefficients.remainingXlItemsInitialRemainingSecondsCoefficient;
    }
    // The cast truncates toward zero, dropping fractional seconds.
    return ((long) bytes);
  }

  /**
   * Reads each item of fileList once, so an empty list leaves every count at 0. The size comes
   * from sizeResolver, or from the item's startTime_ field when sizeResolver is null.
   */
  public static final FlavorTransferStats buildFlavorStats(FileSizeResolver sizeResolver, RestoreSessionProto fileList) {
    ThresholdList thresholds = MigrationFlagsProvider.getTransferProgressUpdateFileThresholds();
    Iterator iterator = fileList.items_.iterator();
    long totalSize = 0L;
    long smallCount = 0L;
    long mediumCount = 0L;
    long largeCount = 0L;
    long extraLargeCount = 0L;
    long hugeCount = 0L;
    while (iterator.hasNext()) {
      TransportSnapshot file = (TransportSnapshot) iterator.next();
      long size = sizeResolver != null ? sizeResolver.getFileSize(file) : file.startTime_;
      totalSize += size;
      // Bounds are inclusive and checked in rising order, so a file of exactly smallMaxBytes
      // counts as small; the chain needs ascending thresholds, or later buckets are never reached.
      if (size <= thresholds.smallMaxBytes) {
        smallCount += 1L;
      } else if (size <= thresholds.mediumMaxBytes) {
        mediumCount += 1L;
      } else if (size <= thresholds.largeMaxBytes) {
        largeCount += 1L;
      } else if (size <= thresholds.extraLargeMaxBytes) {
        extraLargeCount += 1L;
      } else {
        hugeCount += 1L;
      }
    }

    MessageBuilder builder = FlavorTransferStats.DEFAULT_INSTANCE.createBuilder();
    BackupProgressProto descriptor = fileList.source_;
    // A null source descriptor is replaced by the default instance before the flavor is looked up.
    ConnectionType flavor = Preconditions.itemDescriptorType(descriptor == null ? BackupProgressProto.DEFAULT_INSTANCE : descriptor);
    // Each field write also sets its own presence bit, 1 through 0x80 in field order, so all eight
    // fields are marked as set even when their value is 0.
    builder.copyOnWrite();
    ((FlavorTransferStats) builder.instance).flavor = flavor.number;
    ((FlavorTransferStats) builder.instance).bitField0 = ((FlavorTransferStats) builder.instance).bitField0 | 1;
    builder.copyOnWrite();
    ((FlavorTransferStats) builder.instance).bitField0 = ((FlavorTransferStats) builder.instance).bitField0 | 2;
    ((FlavorTransferStats) builder.instance).totalSizeBytes = totalSize;
    // fileCount is the item count, so it equals the sum of the five bucket counts.
    long fileCount = fileList.items_.size();
    builder.copyOnWrite();
    ((FlavorTransferStats) builder.instance).bitField0 = ((FlavorTransferStats) builder.instance).bitField0 | 4;
    ((FlavorTransferStats) builder.instance).fileCount = fileCount;
    builder.copyOnWrite();
    ((FlavorTransferStats) builder.instance).bitField0 = ((FlavorTransferStats) builder.instance).bitField0 | 8;
    ((FlavorTransferStats) builder.instance).smallFileCount = smallCount;
    builder.copyOnWrite();
    ((FlavorTransferStats) builder.instance).bitField0 = ((FlavorTransferStats) builder.instance).bitField0 | 16;
    ((FlavorTransferStats) builder.instance).mediumFileCount = mediumCount;
    builder.copyOnWrite();
    ((FlavorTransferStats) builder.instance).bitField0 = ((FlavorTransferStats) builder.instance).bitField0 | 32;
    ((FlavorTransferStats) builder.instance).largeFileCount = largeCount;
    builder.copyOnWrite();
    ((FlavorTransferStats) builder.instance).bitField0 = ((FlavorTransferStats) builder.instance).bitField0 | 0x40;
    ((FlavorTransferStats) builder.instance).extraLargeFileCount = extraLargeCount;
    builder.copyOnWrite();
    ((FlavorTransferStats) builder.instance).bitField0 = ((FlavorTransferStats) builder.instance).bitField0 | 0x80;
    ((FlavorTransferStats) builder.instance).hugeFileCount = hugeCount;
    ProtoMessage message = (ProtoMessage) builder.build();
    return ((FlavorTransferStats) message);
  }

  private static final long getBaseEstimateSeconds(boolean migrateBothIosDevices) {
    return migrateBothIosDevices ? MigrationFlagsProvider.INSTANCE.getFlags().getMultipliedDominantTimeSeconds() : MigrationFlagsProvider.INSTANCE.getFlags().getDominantTimeSeconds();
  }

  /**
   * Integer division followed by a floor from the minimum-estimate flag; 600 bytes gives 10
   * seconds unless the minimum is higher.
   */
  private static final long getSizeBasedEstimateSeconds(long bytes) {
    long minimumEstimate = MigrationFlagsProvider.INSTANCE.getFlags().getMinimumEstimateSeconds();
    return Math.max(bytes / 60L, minimumEstimate);
  }
}
