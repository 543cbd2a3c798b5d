/*
 * Rewrites the creation and modification times in an MP4 file's movie header in place.
 * updateTimestamps opens the file for reading and writing and walks the top-level boxes to find
 * moov and its byte offset. It then walks moov's children to find mvhd and computes that box's
 * absolute position. It sets both times from the media item, switching to 64-bit timestamps when
 * needed, and writes the box back only if its encoded size is unchanged. A missing box is logged
 * and skipped, and any Exception is logged instead of thrown.
 */
package unnamed;

import j$.nio.channels.DesugarChannels;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import j$.util.DesugarDate;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Iterator;

public final class MediaMetadataEditor {
    private static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/osmigration/data/media/importer/MediaMetadataEditor");

    /**
     * item.creationTimestamp and item.modificationTimestamp are read as epoch milliseconds through
     * Instant.ofEpochMilli.
     */
    public static final void updateTimestamps(final Path path, final MediaItem2 item) {
        try {
            final FileChannel channel = DesugarChannels.open(path, StandardOpenOption.READ, StandardOpenOption.WRITE);
            Throwable channelError = null;
            try {
                // The container parses boxes through the same channel that is later positioned and
                // written to.
                final BoxContainer container = new Mp4ContainerWriter(new Mp4FileSource(channel), BoxFactory.INSTANCE);
                Throwable containerError = null;
                try {
                    final Iterator iterator = container.getBoxes().iterator();
                    // offset adds up the sizes of the boxes before moov, so it ends at moov's
                    // start; for example, boxes of 24 and 1000 bytes before it put moov at 1024.
                    long offset = 0L;
                    BoxWithOffset boxWithOffset = null;
                    while (iterator.hasNext()) {
                        final Mp4Box next = (Mp4Box) iterator.next();
                        if (next instanceof MovieBox) {
                            boxWithOffset = new BoxWithOffset(next, offset);
                            break;
                        }
                        offset += next.getSize();
                    }
                    if (boxWithOffset == null) {
                        ((LogBuilder) MediaMetadataEditor.LOGGER.atError().withLogSite("com/google/android/apps/restore/osmigration/data/media/importer/MediaMetadataEditor", "updateTimestamps$<anonymous>$<anonymous>", 44, "MediaMetadataEditor.kt")).log("No MovieBox found in %s, skipping timestamp update.", path);
                    } else {
                        final MovieBox box = (MovieBox) boxWithOffset.box;
                        final long boxOffset = boxWithOffset.offset;
                        // Only the first 8 bytes of moov are read: a 4-byte size, then a 4-byte
                        // type.
                        final ByteBuffer header = ByteBuffer.allocate(8);
                        channel.read(header, boxOffset);
                        ((Buffer) header).rewind();
                        // A 32-bit size of 1 means a 64-bit size follows the box type.
                        long headerSize;
                        // The mask reads the 32-bit size as unsigned before it is compared with 1.
                        if ((header.getInt() & 0xFFFFFFFFL) == 1L) {
                            headerSize = 16L;
                        } else {
                            headerSize = 8L;
                        }
                        final Iterator iterator2 = box.getBoxes().iterator();
                        // childOffset is relative to the start of moov's payload, not the file,
                        // and adds up the sizes of the children before mvhd.
                        long childOffset = 0L;
                        BoxWithOffset boxWithOffset2 = null;
                        while (iterator2.hasNext()) {
                            final Mp4Box next2 = (Mp4Box) iterator2.next();
                            if (next2 instanceof MovieHeaderBox) {
                                boxWithOffset2 = new BoxWithOffset(next2, childOffset);
                                break;
                            }
                            childOffset += next2.getSize();
                        }
                        if (boxWithOffset2 == null) {
                            ((LogBuilder) MediaMetadataEditor.LOGGER.atError().withLogSite("com/google/android/apps/restore/osmigration/data/media/importer/MediaMetadataEditor", "updateTimestamps$<anonymous>$<anonymous>", 54, "MediaMetadataEditor.kt")).log("No MovieHeaderBox found in %s, skipping timestamp update.", path);
                        } else {
                            final MovieHeaderBox movieHeaderBox = (MovieHeaderBox) boxWithOffset2.box;
                            // The absolute position is moov's start plus moov's header length plus
                            // the offset inside moov; for example, moov at 1024 with an 8-byte
                            // header and mvhd as its first child gives 1032.
                            final long headerPosition = boxOffset + headerSize + boxWithOffset2.offset;
                            // The size is captured before the timestamps change, so the rewritten
                            // box can be checked against it.
                            final long originalSize = movieHeaderBox.getSize();
                            final Instant creationInstant = Instant.ofEpochMilli(item.creationTimestamp);
                            final Instant modificationInstant = Instant.ofEpochMilli(item.modificationTimestamp);
                            // Seconds since 1904 that no longer fit in 32 bits need the 64-bit timestamp layout.
                            movieHeaderBox.creationTime = DesugarDate.from(creationInstant);
                            // Adding 2082844800 turns Unix seconds into the header's count; a
                            // result of 4294967296 or more needs the long layout. For example,
                            // epoch millis 0 gives 2082844800, which stays below the limit.
                            if (movieHeaderBox.creationTime.getTime() / 1000L + 2082844800L >= 4294967296L) {
                                movieHeaderBox.useLongTimestamps();
                            }
                            // The modification time is checked on its own, so either time crossing
                            // the limit switches the whole box to long timestamps.
                            movieHeaderBox.modificationTime = DesugarDate.from(modificationInstant);
                            if (movieHeaderBox.modificationTime.getTime() / 1000L + 2082844800L >= 4294967296L) {
                                movieHeaderBox.useLongTimestamps();
                            }
                            // A box whose size changed would overrun or leave gaps among the bytes
                            // after it, so only a same-size box is written.
                            if (movieHeaderBox.getSize() == originalSize) {
                                // Moves the channel to mvhd's absolute start, so writeTo
                                // overwrites exactly the old box.
                                channel.position(headerPosition);
                                movieHeaderBox.writeTo(channel);
                                ((LogBuilder) MediaMetadataEditor.LOGGER.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/media/importer/MediaMetadataEditor", "updateMovieHeaderBox", 91, "MediaMetadataEditor.kt")).log("Updated timestamps for %s", path);
                            } else {
                                ((LogBuilder) MediaMetadataEditor.LOGGER.atError().withLogSite("com/google/android/apps/restore/osmigration/data/media/importer/MediaMetadataEditor", "updateMovieHeaderBox", 95, "MediaMetadataEditor.kt")).log("Skipping timestamp update for %s: movie header box size changed from %s to %s", path, originalSize, movieHeaderBox.getSize());
                            }
                        }
                    }
                } catch (final Throwable t) {
                    containerError = t;
                    throw t;
                } finally {
                    // Closes the container whether or not the block threw, with any error passed
                    // along as the cause.
                    IoUtils.closeFinally(container, containerError);
                }
            } catch (final Throwable t) {
                channelError = t;
                throw t;
            } finally {
                // The channel is closed after the container, in the reverse order of opening.
                IoUtils.closeFinally(channel, channelError);
            }
        } catch (final Exception ex) {
            ((LogBuilder) ((LogBuilder) MediaMetadataEditor.LOGGER.atError()).withCause(ex)
                    .withLogSite("com/google/android/apps/restore/osmigration/data/media/importer/MediaMetadataEditor", "updateTimestamps", 64, "MediaMetadataEditor.kt")).log("Failed to update creation time for %s", path);
        }
    }
}
