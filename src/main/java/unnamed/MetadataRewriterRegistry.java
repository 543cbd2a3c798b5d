/*
 * Maps each supported AudioFormat to the MetadataCodec that parses and writes it, and keeps
 * per-format counters of attempts, bytes, failures and successes. M4A goes to Mp4MetadataRewriter,
 * while MP3 and ID3 share Id3MetadataCodec. The counter maps are concurrent and hold atomic values
 * created at zero, so threads can increment an existing entry without inserting one.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class MetadataRewriterRegistry {
  public static final Logger3 LOGGER =
      Logger3.forClassName("com/google/android/apps/restore/osmigration/data/music/importer/MetadataRewriter");

  /** Rewriter to use for each audio format. */
  public final Map<AudioFormat, MetadataCodec> rewriters;

  public final ConcurrentHashMap<AudioFormat, AtomicInteger> attemptCounts;
  public final ConcurrentHashMap<AudioFormat, AtomicLong> byteCounts;
  public final ConcurrentHashMap<AudioFormat, AtomicInteger> failureCounts;
  public final ConcurrentHashMap<AudioFormat, AtomicInteger> successCounts;

  public MetadataRewriterRegistry(CollectionUtils logger) {
    // MP3 and ID3 map to the same singleton, so both formats are read and written the same way.
    Map<AudioFormat, MetadataCodec> rewriters =
        CollectionUtils2.mapOf(
            new Pair2(AudioFormat.M4A, Mp4MetadataRewriter.INSTANCE),
            new Pair2(AudioFormat.MP3, Id3MetadataCodec.INSTANCE),
            new Pair2(AudioFormat.ID3, Id3MetadataCodec.INSTANCE));
    this.rewriters = rewriters;

    // Seeded for exactly the three formats in rewriters; any other format has no entry here, so
    // get returns null for it.
    ConcurrentHashMap attemptCounts = new ConcurrentHashMap();
    attemptCounts.put(AudioFormat.M4A, new AtomicInteger(0));
    attemptCounts.put(AudioFormat.MP3, new AtomicInteger(0));
    attemptCounts.put(AudioFormat.ID3, new AtomicInteger(0));
    this.attemptCounts = attemptCounts;

    // AtomicLong gives byte totals the range of a long instead of an int.
    ConcurrentHashMap byteCounts = new ConcurrentHashMap();
    byteCounts.put(AudioFormat.M4A, new AtomicLong(0L));
    byteCounts.put(AudioFormat.MP3, new AtomicLong(0L));
    byteCounts.put(AudioFormat.ID3, new AtomicLong(0L));
    this.byteCounts = byteCounts;

    ConcurrentHashMap failureCounts = new ConcurrentHashMap();
    failureCounts.put(AudioFormat.M4A, new AtomicInteger(0));
    failureCounts.put(AudioFormat.MP3, new AtomicInteger(0));
    failureCounts.put(AudioFormat.ID3, new AtomicInteger(0));
    this.failureCounts = failureCounts;

    ConcurrentHashMap successCounts = new ConcurrentHashMap();
    successCounts.put(AudioFormat.M4A, new AtomicInteger(0));
    successCounts.put(AudioFormat.MP3, new AtomicInteger(0));
    successCounts.put(AudioFormat.ID3, new AtomicInteger(0));
    this.successCounts = successCounts;
  }
}
