/*
 * Reads a microsecond timestamp from Exif data by walking TIFF structures in a ByteBuffer.
 * parseLivePhotoTimestamp slices the buffer at its current position, which callers place at the
 * byte-order mark. orderByteOrder then fixes the byte order, and the magic number and first IFD
 * offset are checked. seekToTag is used twice to reach the Exif IFD and its MakerNote, where one
 * IFD is scanned for tag 23. Every step moves the same buffer's position, so the order matters,
 * and each mismatch is logged and yields null.
 */
package unnamed;
import kotlin.text.Charsets;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;

public final class ExifReader2 {

    /**
     * Signature expected just before the TIFF header; MicroVideoWriter matches it in JPEG APP1
     * payloads and HEIC Exif items, which consumes it and leaves the buffer at the byte-order
     * mark.
     */
    public static final byte[] exifHeader;

    /**
     * Prefix the MakerNote must begin with; matching consumes it, so the MakerNote's own
     * byte-order mark is read next.
     */
    private static final byte[] tiffHeader;

    private static final Logger3 logger;

    public static final Long parseLivePhotoTimestamp(ByteBuffer originBuffer) {
        // The slice indexes from zero, so every offset read later counts from the byte-order mark,
        // as TIFF offsets do.
        ByteBuffer sliced = originBuffer.slice();
        sliced.getClass();
        ByteBuffer tiffSegment = orderByteOrder(sliced);
        short tiffMagic = tiffSegment.getShort();
        Long result = null;
        if (tiffMagic != 42) {
            ((LoggingApi) logger.atWarning()
                    .withInjectedLogSite("com/google/android/libraries/photos/formats/microvideo/writer/ExifKt", "processTiffHeaderTail", 88, "Exif.kt"))
                    .log("TIFF header tail is not correct at position: %d", tiffSegment.position() - 2);
            tiffSegment = null;
        } else {
            // The first IFD offset must equal the current position, 8 after the order mark, magic
            // and this offset, so the IFD must follow the header directly.
            int offset0thIFD = tiffSegment.getInt();
            if (offset0thIFD != tiffSegment.position()) {
                ((LoggingApi) logger.atWarning()
                        .withInjectedLogSite("com/google/android/libraries/photos/formats/microvideo/writer/ExifKt", "processTiffHeaderTail", 93, "Exif.kt"))
                        .log("The ByteBuffer is not align with the position: %d", tiffSegment.position());
                tiffSegment = null;
            }
        }

        if (tiffSegment != null) {
            // Exif IFD pointer, then the MakerNote inside it
            ByteBuffer tagBuffer = seekToTag(tiffSegment, (short) 0x8769, (short) 4);
            if (tagBuffer != null) {
                // seekToTag returns the same buffer moved to the Exif IFD, so this second search
                // reads that IFD's entry count and entries.
                ByteBuffer makerNote = seekToTag(tagBuffer, (short) 0x927c, (short) 7);
                if (makerNote != null) {
                    // A fresh slice makes the offset read later for type 16 count from the start
                    // of the MakerNote.
                    ByteBuffer makerNoteSlice = makerNote.slice();
                    if (makerNoteSlice != null) {
                        if (true != MicroVideoWriter.matchesBytes(makerNoteSlice, tiffHeader)) {
                            makerNoteSlice = null;
                        }
                        if (makerNoteSlice != null) {
                            // Reads the MakerNote's byte-order mark after the prefix and sets the
                            // order for all later reads of this slice.
                            ByteBuffer makerNoteIfd = orderByteOrder(makerNoteSlice);
                            if (makerNoteIfd != null) {
                                final int from = makerNoteIfd.position();
                                final short total = makerNoteIfd.getShort();
                                int index = 0;
                                Short type;
                                // Entries are 12 bytes: tag, type, 4-byte count, then a 4-byte
                                // value field; for tag 23 the loop stops on that value field.
                                while (true) {
                                    if (index >= total) {
                                        makerNoteIfd.position(from);
                                        ((LoggingApi) logger.atWarning()
                                                .withInjectedLogSite("com/google/android/libraries/photos/formats/microvideo/writer/ExifKt", "positionToTag", 160, "Exif.kt"))
                                                .log("Not found the Exif tag: %#04x");
                                        type = null;
                                        break;
                                    }
                                    short tag = makerNoteIfd.getShort();
                                    short tagType = makerNoteIfd.getShort();
                                    makerNoteIfd.position(makerNoteIfd.position() + 4);
                                    if (tag == 23) {
                                        type = tagType;
                                        break;
                                    }
                                    makerNoteIfd.position(makerNoteIfd.position() + 4);
                                    index++;
                                }

                                if (type != null) {
                                    // Type 16: the value field is an offset from the MakerNote
                                    // start to an 8-byte value treated as nanoseconds.
                                    if (type == 16) {
                                        makerNoteIfd.position(makerNoteIfd.getInt());
                                        long nanos = makerNoteIfd.getLong();
                                        TimeUnit micros = TimeUnit.MICROSECONDS;
                                        TimeUnit nanoUnit = TimeUnit.NANOSECONDS;
                                        // convert gives 1000 nanoseconds per microsecond, so
                                        // 1,500,000 becomes 1500.
                                        return nanos / nanoUnit.convert(1L, micros);
                                    }

                                    if (type == 9) {
                                        // Type 9: the value field holds the 4-byte number itself,
                                        // returned unchanged.
                                        return (long) makerNoteIfd.getInt();
                                    }
                                }

                                ((LoggingApi) logger.atWarning()
                                        .withInjectedLogSite("com/google/android/libraries/photos/formats/microvideo/writer/ExifKt", "getLivePhotoIndexUsec", 68, "Exif.kt"))
                                        .log("Found the Exif tag: %#04x with an unexpected data type: %#04x", 23, type);
                                return result;
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Reads a two-byte byte-order mark and sets the order for later reads; any other value selects
     * little-endian. order() returns the same buffer, so the caller's buffer changes too.
     */
    private static final ByteBuffer orderByteOrder(ByteBuffer buffer) {
        ByteBuffer ordered;
        // "MM" marks big-endian data
        if (buffer.getShort() == 19789) {
            ordered = buffer.order(ByteOrder.BIG_ENDIAN);
            ordered.getClass();
        } else {
            ordered = buffer.order(ByteOrder.LITTLE_ENDIAN);
            ordered.getClass();
        }

        return ordered;
    }

    /**
     * Scans the IFD at the current position for the first entry with the given tag, then moves the
     * same buffer to that entry's offset and returns it. A wrong type, an offset past the limit or
     * a missing tag is logged and gives null.
     */
    private static final ByteBuffer seekToTag(ByteBuffer buffer, short tag, short expect) {
        short total = buffer.getShort();
        int index = 0;

        while (true) {
            if (index < total) {
                short currentTag = buffer.getShort();
                short type = buffer.getShort();
                buffer.position(buffer.position() + 4);
                if (currentTag != tag) {
                    buffer.position(buffer.position() + 4);
                    ++index;
                    continue;
                }

                if (type == expect) {
                    int offset = buffer.getInt();
                    // An offset equal to the limit is accepted and leaves nothing to read.
                    if (offset <= buffer.limit()) {
                        buffer.position(offset);
                        return buffer;
                    }

                    ((LoggingApi) logger.atWarning()
                            .withInjectedLogSite("com/google/android/libraries/photos/formats/microvideo/writer/ExifKt", "seekToOffsetOfTag$<anonymous>", 123, "Exif.kt"))
                            .log("Found the Exif tag: %#04x, but the offset is illegal.", (char) tag);
                } else {
                    ((LoggingApi) logger.atWarning()
                            .withInjectedLogSite("com/google/android/libraries/photos/formats/microvideo/writer/ExifKt", "seekToOffsetOfTag$<anonymous>", 116, "Exif.kt"))
                            .log("Found the Exif tag: %#04x, but the data type doesn't match.", (char) tag);
                }
            } else {
                ((LoggingApi) logger.atWarning()
                        .withInjectedLogSite("com/google/android/libraries/photos/formats/microvideo/writer/ExifKt", "seekToOffsetOfTag", 133, "Exif.kt"))
                        .log("Not found the Exif tag: %#04x", (char) tag);
            }

            return null;
        }
    }

    static {
        byte[] exifBytes = "".getBytes(Charsets.UTF_8);
        exifBytes.getClass();
        exifHeader = exifBytes;
        byte[] tiffBytes = "".getBytes(Charsets.UTF_8);
        tiffBytes.getClass();
        tiffHeader = tiffBytes;
        logger = Logger3.forClassName("com/google/android/libraries/photos/formats/microvideo/writer/ExifKt");
    }
}
