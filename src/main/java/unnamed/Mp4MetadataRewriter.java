/*
 * Adds missing iTunes-style metadata items to an MP4 file by loading its top-level moov box into
 * memory and editing a copy of it. parse scans top-level boxes from the start of the file to find
 * moov, reads it if it is small enough, extracts text tags and number pairs from the item list,
 * and records the four-character names of the items already present. write needs the ParsedData
 * that parse returned. It builds boxes only for tags the file lacks, splices them into the moov
 * copy, grows the size fields of the enclosing boxes and shifts the chunk offsets by the growth.
 * It then writes a temporary file made of the bytes before moov, the new moov and the bytes after
 * it, and moves that file over the original.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Has no instance fields, so the single shared INSTANCE can serve any number of files; all
 * per-file state is carried in the ParsedData that parse returns.
 */
public final class Mp4MetadataRewriter implements MetadataCodec {
    public static final Mp4MetadataRewriter INSTANCE = new Mp4MetadataRewriter();
    /**
     * Each box-type constant is compared with Arrays.equals against the four bytes at offset 4 of
     * a box header, so matching is exact and case-sensitive.
     */
    private static final byte[] MOOV = "moov".getBytes(StandardCharsets.UTF_8);
    private static final byte[] META_PARENT = "".getBytes(StandardCharsets.UTF_8);
    private static final byte[] META = "meta".getBytes(StandardCharsets.UTF_8);
    private static final byte[] META_HEADER = "".getBytes(StandardCharsets.UTF_8);
    private static final byte[] ILST = "ilst".getBytes(StandardCharsets.UTF_8);
    private static final byte[] DATA = "data".getBytes(StandardCharsets.UTF_8);
    private static final byte[] STCO = "stco".getBytes(StandardCharsets.UTF_8);
    private static final byte[] CHUNK_OFFSET64 = "".getBytes(StandardCharsets.UTF_8);
    private static final byte[] TRAK = "trak".getBytes(StandardCharsets.UTF_8);
    private static final byte[] MDIA = "mdia".getBytes(StandardCharsets.UTF_8);
    private static final byte[] MINF = "minf".getBytes(StandardCharsets.UTF_8);
    private static final byte[] OFFSET_CONTAINER = "".getBytes(StandardCharsets.UTF_8);
    /**
     * write checks whether a tag is present by decoding these arrays as ISO-8859-1 and looking the
     * result up among the names parse decoded the same way, so both sides turn each byte into
     * exactly one char.
     */
    private static final byte[] TITLE = "".getBytes(StandardCharsets.ISO_8859_1);
    private static final byte[] ARTIST = "".getBytes(StandardCharsets.ISO_8859_1);
    private static final byte[] ALBUM = "".getBytes(StandardCharsets.ISO_8859_1);
    private static final byte[] ALBUM_ARTIST = "".getBytes(StandardCharsets.UTF_8);
    private static final byte[] TRACK_NUMBER = "".getBytes(StandardCharsets.UTF_8);
    private static final byte[] DISK = "disk".getBytes(StandardCharsets.UTF_8);
    private static final byte[] GENRE = "".getBytes(StandardCharsets.ISO_8859_1);
    private static final byte[] COMPOSER = "".getBytes(StandardCharsets.ISO_8859_1);
    private static final byte[] YEAR = "".getBytes(StandardCharsets.ISO_8859_1);
    private static final byte[] COPYRIGHT = "".getBytes(StandardCharsets.UTF_8);

    // Shifts every 32- and 64-bit chunk offset lying past the given position by the given delta,
    // descending into the container boxes that hold the offset tables.
    private static final void adjustChunkOffsets(byte[] bArr, long j, long j2, int i, int i2) {
        int i3;
        int i4;
        while (i + 8 <= i2) {
            // The box size is read as unsigned 32-bit; a size under 8 or a box running past the
            // range end stops this level of the scan, so bad data cannot loop or read outside the
            // range.
            long i8 = ByteBuffer.wrap(bArr, i, 4).order(ByteOrder.BIG_ENDIAN).getInt() & 4294967295L;
            if (i8 < 8 || i + i8 > i2) {
                return;
            }
            byte[] bc = CollectionUtils2.copyOfRange(bArr, i + 4, i + 8);
            if (Arrays.equals(bc, STCO)) {
                if (i + 16 <= i2) {
                    // The entry count sits after the 8-byte header and the 4 bytes of version and
                    // flags, and the entries start at i + 16.
                    int i9 = ByteBuffer.wrap(bArr, i + 12, 4).order(ByteOrder.BIG_ENDIAN).getInt();
                    ByteBuffer order = ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN);
                    order.getClass();
                    i4 = i + 16;
                    for (i3 = 0; i3 < i9; i3++) {
                        int i10 = i4 + 4;
                        // The scan also stops when an entry would cross the range end, so a count
                        // larger than the table really holds is cut short.
                        if (i10 > i2) {
                            break;
                        }
                        long int4 = order.getInt(i4) & 4294967295L;
                        // Only offsets past the threshold move; write passes the old moov's file
                        // position, so chunks stored after moov shift by the growth and chunks
                        // before it stay put. Example: moov at 1000 grows by 40, offset 5000
                        // becomes 5040, offset 500 is unchanged.
                        if (int4 > j) {
                            order.putInt(i4, (int) (int4 + j2));
                        }
                        i4 = i10;
                    }
                }
            } else if (Arrays.equals(bc, CHUNK_OFFSET64)) {
                if (i + 16 <= i2) {
                    int i11 = ByteBuffer.wrap(bArr, i + 12, 4).order(ByteOrder.BIG_ENDIAN).getInt();
                    ByteBuffer order2 = ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN);
                    order2.getClass();
                    i4 = i + 16;
                    for (i3 = 0; i3 < i11; i3++) {
                        int i12 = i4 + 8;
                        if (i12 > i2) {
                            break;
                        }
                        // Same rule as the 32-bit table, with each entry taking 8 bytes.
                        long j3 = order2.getLong(i4);
                        if (j3 > j) {
                            order2.putLong(i4, j3 + j2);
                        }
                        i4 = i12;
                    }
                }
            } else if (Arrays.equals(bc, MOOV) || Arrays.equals(bc, TRAK) || Arrays.equals(bc, MDIA) || Arrays.equals(bc, MINF) || Arrays.equals(bc, OFFSET_CONTAINER)) {
                // Container boxes are walked recursively, with their children starting just after
                // the 8-byte header and ending at the container's end.
                adjustChunkOffsets(bArr, j, j2, i + 8, i + (int) i8);
            }
            // Moves to the next sibling box.
            i += (int) i8;
        }
    }

    /**
     * Builds one text item, with the tag name as the box type and a nested data box holding the
     * UTF-8 text, and appends it to the list.
     */
    private static final void addStringAtom(Set<String> set, List<byte[]> list, byte[] bArr, String str) {
        // Nothing is added for a null or empty value or for a tag name already present in the
        // file.
        if (str == null || str.length() == 0 || set.contains(new String(bArr, StandardCharsets.ISO_8859_1))) {
            return;
        }
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        bytes.getClass();
        ByteBuffer order = ByteBuffer.allocate(bytes.length + 24).order(ByteOrder.BIG_ENDIAN);
        order.getClass();
        // The outer size is 8 for its header plus 16 for the data box header, type and locale,
        // plus the text; for the 2-byte text "Hi" the item is 26 bytes and its data box 18.
        order.putInt(24 + bytes.length);
        order.put(bArr);
        order.putInt(16 + bytes.length);
        order.put(DATA);
        // Type 1 marks UTF-8 text, the only type readStringTag accepts; the next int is a zero
        // locale.
        order.putInt(1);
        order.putInt(0);
        order.put(bytes);
        byte[] array = order.array();
        array.getClass();
        list.add(array);
    }

    /**
     * Wraps the given item boxes in an ilst box whose size counts its own 8-byte header plus the
     * payload.
     */
    private static final byte[] wrapIlst(byte[] bArr) {
        ByteBuffer order = ByteBuffer.allocate(8 + bArr.length).order(ByteOrder.BIG_ENDIAN);
        order.getClass();
        order.putInt(8 + bArr.length);
        order.put(ILST);
        order.put(bArr);
        byte[] array = order.array();
        array.getClass();
        return array;
    }

    // Walks the box path starting at the given offset; returns the last box with the offsets of its ancestors.
    private static final AtomPathInfo findAtom(byte[] bArr, List<byte[]> list, int i) {
        // Each path element is looked for among the boxes starting at the current offset. A match
        // on the last element returns that box's offset and size plus the offsets of the matched
        // ancestors; any other match moves the scan into the match's children. A missing element
        // gives null.
        ArrayList<Integer> arrayList = new ArrayList<>();
        int size = list.size();
        for (int i4 = 0; i4 < size; i4++) {
            byte[] bArr2 = list.get(i4);
            int length = bArr.length;
            boolean found = false;
            while (i + 8 <= length) {
                long int4 = ByteBuffer.wrap(bArr, i, 4).order(ByteOrder.BIG_ENDIAN).getInt() & 4294967295L;
                if (int4 < 8 || i + int4 > length) {
                    break;
                }
                if (Arrays.equals(CollectionUtils2.copyOfRange(bArr, i + 4, i + 8), bArr2)) {
                    // The final box is returned directly, so the ancestor list holds only the
                    // boxes above it.
                    if (i4 == list.size() - 1) {
                        return new AtomPathInfo(i, (int) int4, arrayList);
                    }
                    arrayList.add(Integer.valueOf(i));
                    // the meta box carries 4 extra bytes of version and flags before its children
                    i += Arrays.equals(bArr2, META) ? 12 : 8;
                    found = true;
                    break;
                }
                i += (int) int4;
            }
            if (!found) {
                break;
            }
        }
        return null;
    }

    /**
     * Adds a delta to the big-endian 32-bit value at the given offset; write uses it to grow box
     * size fields after inserting bytes.
     */
    private static final void bumpInt32(byte[] bArr, int i, int i2) {
        int i3 = ByteBuffer.wrap(bArr, i, 4).order(ByteOrder.BIG_ENDIAN).getInt() + i2;
        ByteBuffer order = ByteBuffer.wrap(bArr, i, 4).order(ByteOrder.BIG_ENDIAN);
        order.getClass();
        order.putInt(i3);
    }

    /**
     * Builds a meta box holding a fixed 34-byte box and then an ilst that wraps the given items.
     */
    private static final byte[] buildMetaBox(byte[] bArr) {
        byte[] wrapIlst = wrapIlst(bArr);
        ByteBuffer order = ByteBuffer.allocate(34).order(ByteOrder.BIG_ENDIAN);
        order.getClass();
        order.putInt(34);
        order.put(META_HEADER);
        order.putInt(0);
        order.putInt(0);
        order.put(new byte[]{});
        order.put(new byte[]{});
        order.putLong(0L);
        order.putShort((short) 0);
        byte[] header = order.array();
        header.getClass();
        // The meta size is its 8-byte header, 4 bytes of version and flags, the 34-byte buffer and
        // the ilst. Example: items of 50 bytes give a 58-byte ilst and a meta of 104.
        int size = header.length + 12 + wrapIlst.length;
        ByteBuffer order2 = ByteBuffer.allocate(size).order(ByteOrder.BIG_ENDIAN);
        order2.getClass();
        order2.putInt(size);
        order2.put(META);
        order2.putInt(0);
        order2.put(header);
        order2.put(wrapIlst);
        byte[] array = order2.array();
        array.getClass();
        return array;
    }

    /**
     * Returns the contents of the box at the end of the path, without its 8-byte header, or null
     * if the path is missing.
     */
    private static final byte[] readAtomPayload(byte[] bArr, List<byte[]> list, int i) {
        AtomPathInfo findAtom = findAtom(bArr, list, i);
        if (findAtom == null) {
            return null;
        }
        int i2 = findAtom.offset;
        return CollectionUtils2.copyOfRange(bArr, i2 + 8, i2 + findAtom.size);
    }

    /**
     * Reads a number pair for the track or disc tag and returns null for any other tag name.
     */
    private static final Pair2<Integer, Integer> readDimensions(byte[] bArr, byte[] bArr2) {
        byte[] readAtomPayload;
        byte[] bc;
        short short2;
        short short3;
        byte[] readAtomPayload3 = readAtomPayload(bArr, CollectionUtils2.singleList(bArr2), 0);
        // Takes the item's data child and requires at least 8 bytes with type indicator 0, the
        // binary type that write uses for these tags.
        if (readAtomPayload3 == null || (readAtomPayload = readAtomPayload(readAtomPayload3, CollectionUtils2.singleList(DATA), 0)) == null || readAtomPayload.length < 8 || ByteBuffer.wrap(readAtomPayload, 0, 4).order(ByteOrder.BIG_ENDIAN).getInt() != 0) {
            return null;
        }
        // Drops the 4-byte type and 4-byte locale; the value holds 2 padding bytes, then the
        // number at offset 2 and the total at offset 4. Example: 00 00 00 03 00 0C gives (3, 12).
        bc = CollectionUtils2.copyOfRange(readAtomPayload, 8, readAtomPayload.length);
        if (Arrays.equals(bArr2, TRACK_NUMBER)) {
            if (bc.length < 6) {
                return null;
            }
            short2 = ByteBuffer.wrap(bc, 2, 2).order(ByteOrder.BIG_ENDIAN).getShort();
            short3 = ByteBuffer.wrap(bc, 4, 2).order(ByteOrder.BIG_ENDIAN).getShort();
        } else if (!Arrays.equals(bArr2, DISK) || bc.length < 6) {
            return null;
        } else {
            short2 = ByteBuffer.wrap(bc, 2, 2).order(ByteOrder.BIG_ENDIAN).getShort();
            short3 = ByteBuffer.wrap(bc, 4, 2).order(ByteOrder.BIG_ENDIAN).getShort();
        }
        return new Pair2<>(Integer.valueOf(short2), Integer.valueOf(short3));
    }

    /**
     * Returns the tag's text only when its data child has type indicator 1, decoding everything
     * after the type and locale as UTF-8; otherwise null.
     */
    private static final String readStringTag(byte[] bArr, byte[] bArr2) {
        byte[] readAtomPayload;
        byte[] readAtomPayload2 = readAtomPayload(bArr, CollectionUtils2.singleList(bArr2), 0);
        if (readAtomPayload2 == null || (readAtomPayload = readAtomPayload(readAtomPayload2, CollectionUtils2.singleList(DATA), 0)) == null || readAtomPayload.length < 8 || ByteBuffer.wrap(readAtomPayload, 0, 4).order(ByteOrder.BIG_ENDIAN).getInt() != 1) {
            return null;
        }
        return new String(readAtomPayload, 8, readAtomPayload.length - 8, StandardCharsets.UTF_8);
    }

    @Override // unnamed.MetadataCodec
    public ParsedMetadata parse(File file) throws IOException {
        long j;
        long j2;
        int i;
        long j3;
        ParsedData parsedData;
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "");
        try {
            long length = randomAccessFile.length();
            // j4 is the scan position in the file; j, j2 and i end up as the moov offset, its size
            // and that size as an int, with j = -1 meaning no moov was found.
            long j4 = 0;
            while (true) {
                if (j4 + 8 > length) {
                    j = -1;
                    j2 = 0;
                    i = 0;
                    break;
                }
                randomAccessFile.seek(j4);
                int readInt = randomAccessFile.readInt();
                byte[] bArr = new byte[4];
                randomAccessFile.readFully(bArr);
                if (readInt != 0) {
                    if (readInt != 1) {
                        j3 = readInt & 4294967295L;
                    } else if (j4 + 16 > length) {
                        j = -1;
                        j2 = 0;
                        i = 0;
                        break;
                    } else {
                        // 64-bit extended box size
                        j3 = randomAccessFile.readLong();
                    }
                } else {
                    // size 0 means the box runs to the end of the file
                    j3 = length - j4;
                }
                // A size under 8 cannot hold even a header, so the scan stops instead of stepping
                // by zero or by a negative amount.
                if (j3 >= 8) {
                    if (!Arrays.equals(bArr, MOOV)) {
                        j4 += j3;
                    } else {
                        j = j4;
                        j2 = j3;
                        // The int copy is used only after the size limit below has been checked,
                        // so the cast cannot overflow there.
                        i = (int) j3;
                        break;
                    }
                } else {
                    j = -1;
                    j2 = 0;
                    i = 0;
                    break;
                }
            }
            // moov boxes larger than 50 MiB are not loaded
            if (j < 0 || j2 <= 8 || j2 > 52428800) {
                parsedData = null;
            } else {
                randomAccessFile.seek(j);
                // The buffer holds the whole moov including its own header, so every nested lookup
                // starts at offset 8.
                byte[] bArr2 = new byte[i];
                randomAccessFile.readFully(bArr2);
                // The item list is looked for first under an extra box between moov and meta, then
                // under a meta placed straight in moov.
                byte[] readAtomPayload = readAtomPayload(bArr2, CollectionUtils2.listOf(new byte[][]{META_PARENT, META, ILST}), 8);
                if (readAtomPayload == null) {
                    readAtomPayload = readAtomPayload(bArr2, CollectionUtils2.listOf(new byte[][]{META, ILST}), 8);
                }
                MediaMetadata mediaMetadata;
                if (readAtomPayload != null) {
                    String readStringTag = readStringTag(readAtomPayload, TITLE);
                    String readStringTag2 = readStringTag(readAtomPayload, ARTIST);
                    String readStringTag3 = readStringTag(readAtomPayload, ALBUM);
                    String readStringTag4 = readStringTag(readAtomPayload, ALBUM_ARTIST);
                    String readStringTag5 = readStringTag(readAtomPayload, GENRE);
                    String readStringTag6 = readStringTag(readAtomPayload, COMPOSER);
                    String readStringTag7 = readStringTag(readAtomPayload, YEAR);
                    String readStringTag8 = readStringTag(readAtomPayload, COPYRIGHT);
                    Pair2<Integer, Integer> readDimensions3 = readDimensions(readAtomPayload, TRACK_NUMBER);
                    Pair2<Integer, Integer> readDimensions4 = readDimensions(readAtomPayload, DISK);
                    mediaMetadata = new MediaMetadata(readStringTag, readStringTag2, readStringTag3, readStringTag4, readDimensions3 != null ? readDimensions3.first : null, readDimensions3 != null ? readDimensions3.second : null, readDimensions4 != null ? readDimensions4.first : null, readDimensions4 != null ? readDimensions4.second : null, readStringTag5, readStringTag6, readStringTag7, readStringTag8);
                } else {
                    // A file without an item list still gets a ParsedData with all fields null, so
                    // write can create the boxes.
                    mediaMetadata = new MediaMetadata(null, null, null, null, null, null, null, null, null, null, null, null);
                }
                Set<String> linkedHashSet = new LinkedHashSet<>();
                // Repeats the same lookup to list the names of the items already present.
                byte[] readAtomPayload2 = readAtomPayload(bArr2, CollectionUtils2.listOf(new byte[][]{META_PARENT, META, ILST}), 8);
                if (readAtomPayload2 == null) {
                    readAtomPayload2 = readAtomPayload(bArr2, CollectionUtils2.listOf(new byte[][]{META, ILST}), 8);
                }
                if (readAtomPayload2 != null) {
                    int i2 = 0;
                    while (i2 + 8 <= readAtomPayload2.length) {
                        long int4 = ByteBuffer.wrap(readAtomPayload2, i2, 4).order(ByteOrder.BIG_ENDIAN).getInt() & 4294967295L;
                        if (int4 < 8 || i2 + int4 > readAtomPayload2.length) {
                            break;
                        }
                        // Each item's four type bytes are stored as ISO-8859-1 text, matching how
                        // write decodes the tag constants before checking the set.
                        linkedHashSet.add(new String(readAtomPayload2, i2 + 4, 4, StandardCharsets.ISO_8859_1));
                        i2 += (int) int4;
                    }
                }
                parsedData = new ParsedData(file, j, j2, bArr2, linkedHashSet, mediaMetadata);
            }
        } catch (Throwable th) {
            // The file is closed with the pending exception attached, and that exception is then
            // rethrown.
            IoUtils.closeFinally(randomAccessFile, th);
            throw th;
        }
        IoUtils.closeFinally(randomAccessFile, null);
        return parsedData;
    }

    @Override // unnamed.MetadataCodec
    public void write(ParsedMetadata parsedMetadata, MediaMetadata mediaMetadata) throws IOException {
        ParsedData parsedData;
        byte[] bArr;
        byte[] bArr2;
        Integer num;
        Integer num2;
        Integer num3;
        // Only a ParsedData from this class's parse carries the moov bytes and positions needed
        // here; anything else is rejected.
        if (!(parsedMetadata instanceof ParsedData)) {
            parsedData = null;
        } else {
            parsedData = (ParsedData) parsedMetadata;
        }
        ParsedData parsedData2 = parsedData;
        if (parsedData2 == null) {
            Class<?> cls = parsedMetadata.getClass();
            Objects.toString(cls);
            throw new IllegalArgumentException("Expected Mp4MetadataRewriter.ParsedData but got ".concat(String.valueOf(cls)));
        } else if (mediaMetadata.isEmpty()) {
        } else {
            Set<String> set = parsedData2.existingAtoms;
            ArrayList<byte[]> arrayList = new ArrayList<>();
            // only tags that the file does not carry yet are added
            addStringAtom(set, arrayList, TITLE, mediaMetadata.title);
            addStringAtom(set, arrayList, ARTIST, mediaMetadata.artist);
            addStringAtom(set, arrayList, ALBUM, mediaMetadata.album);
            addStringAtom(set, arrayList, ALBUM_ARTIST, mediaMetadata.albumArtist);
            addStringAtom(set, arrayList, GENRE, mediaMetadata.genre);
            addStringAtom(set, arrayList, COMPOSER, mediaMetadata.composer);
            addStringAtom(set, arrayList, YEAR, mediaMetadata.year);
            addStringAtom(set, arrayList, COPYRIGHT, mediaMetadata.copyright);
            // The track item is 32 bytes, an 8-byte header plus a 24-byte data box with type 0,
            // locale 0 and an 8-byte value of padding, number, total and padding. Track 3 of 12 is
            // stored as 00 00 00 03 00 0C 00 00.
            if (mediaMetadata.trackNumber != null && !set.contains(new String(TRACK_NUMBER, StandardCharsets.ISO_8859_1))) {
                Integer num4 = mediaMetadata.trackNumber;
                // A missing total is written as 0; numbers are cut to 16 bits by the short casts.
                int intValue = num4 == null ? 0 : num4.intValue();
                num = mediaMetadata.trackTotal;
                int intValue2 = num == null ? 0 : num.intValue();
                ByteBuffer order = ByteBuffer.allocate(32).order(ByteOrder.BIG_ENDIAN);
                order.getClass();
                order.putInt(32);
                order.put(TRACK_NUMBER);
                order.putInt(24);
                order.put(DATA);
                order.putInt(0);
                order.putInt(0);
                order.putShort((short) 0);
                order.putShort((short) intValue);
                order.putShort((short) intValue2);
                order.putShort((short) 0);
                byte[] array = order.array();
                array.getClass();
                arrayList.add(array);
            }
            // The disc item is 30 bytes, with a 6-byte value of padding, number and total and no
            // trailing padding.
            if (mediaMetadata.discNumber != null && !set.contains(new String(DISK, StandardCharsets.ISO_8859_1))) {
                Integer num5 = mediaMetadata.discNumber;
                int intValue3 = num5 == null ? 0 : num5.intValue();
                num2 = mediaMetadata.discTotal;
                int intValue4 = num2 == null ? 0 : num2.intValue();
                ByteBuffer order2 = ByteBuffer.allocate(30).order(ByteOrder.BIG_ENDIAN);
                order2.getClass();
                order2.putInt(30);
                order2.put(DISK);
                order2.putInt(22);
                order2.put(DATA);
                order2.putInt(0);
                order2.putInt(0);
                order2.putShort((short) 0);
                order2.putShort((short) intValue3);
                order2.putShort((short) intValue4);
                byte[] array2 = order2.array();
                array2.getClass();
                arrayList.add(array2);
            }
            // When every tag is empty or already in the file, nothing is rewritten.
            if (arrayList.isEmpty()) {
                return;
            }
            // The new item boxes are joined in list order: the text tags in the order added above,
            // then track, then disc.
            byte[] bArr3 = parsedData2.moovBytes;
            int i = 0;
            for (byte[] bArr4 : arrayList) {
                i += bArr4.length;
            }
            ByteBuffer allocate = ByteBuffer.allocate(i);
            allocate.getClass();
            Iterator<byte[]> it = arrayList.iterator();
            while (it.hasNext()) {
                allocate.put(it.next());
            }
            byte[] array3 = allocate.array();
            array3.getClass();
            // Append the new items to the deepest existing part of the tag path, creating the missing boxes,
            // and grow the sizes of every enclosing box.
            AtomPathInfo findAtom = findAtom(bArr3, CollectionUtils2.listOf(new byte[][]{META_PARENT, META, ILST}), 8);
            // In every case the new bytes go just past the end of the deepest existing box on the
            // path, and that box's size grows, so they become its last children. Example: with the
            // ilst at 220 of size 150 and 60 bytes of items, the items land at 370 and the moov,
            // the boxes above the ilst, and the ilst itself all grow by 60.
            if (findAtom == null) {
                // A meta without an ilst gets a new ilst holding the items.
                AtomPathInfo findAtom2 = findAtom(bArr3, CollectionUtils2.listOf(new byte[][]{META_PARENT, META}), 8);
                if (findAtom2 == null) {
                    AtomPathInfo findAtom3 = findAtom(bArr3, CollectionUtils2.singleList(META_PARENT), 8);
                    // With neither the extra box nor meta present, a new extra box wrapping a full
                    // meta is appended at the end of moov, so only the moov size (offset 0) grows.
                    if (findAtom3 == null) {
                        byte[] buildMetaBox = buildMetaBox(array3);
                        ByteBuffer order3 = ByteBuffer.allocate(buildMetaBox.length + 8).order(ByteOrder.BIG_ENDIAN);
                        order3.getClass();
                        order3.putInt(buildMetaBox.length + 8);
                        order3.put(META_PARENT);
                        order3.put(buildMetaBox);
                        bArr2 = order3.array();
                        bArr2.getClass();
                        bArr = new byte[bArr3.length + bArr2.length];
                        System.arraycopy(bArr3, 0, bArr, 0, bArr3.length);
                        System.arraycopy(bArr2, 0, bArr, bArr3.length, bArr2.length);
                        bumpInt32(bArr, 0, bArr2.length);
                    } else {
                        // The extra box exists without a meta, so a full meta is appended inside
                        // it and both that box and moov grow.
                        bArr2 = buildMetaBox(array3);
                        bArr = new byte[bArr3.length + bArr2.length];
                        System.arraycopy(bArr3, 0, bArr, 0, findAtom3.offset + findAtom3.size);
                        System.arraycopy(bArr2, 0, bArr, findAtom3.offset + findAtom3.size, bArr2.length);
                        System.arraycopy(bArr3, findAtom3.offset + findAtom3.size, bArr, (findAtom3.offset + findAtom3.size) + bArr2.length, bArr3.length - (findAtom3.offset + findAtom3.size));
                        bumpInt32(bArr, 0, bArr2.length);
                        for (Integer num6 : findAtom3.parentOffsets) {
                            num3 = num6;
                            bumpInt32(bArr, num3.intValue(), bArr2.length);
                        }
                        bumpInt32(bArr, findAtom3.offset, bArr2.length);
                    }
                } else {
                    bArr2 = wrapIlst(array3);
                    bArr = new byte[bArr3.length + bArr2.length];
                    System.arraycopy(bArr3, 0, bArr, 0, findAtom2.offset + findAtom2.size);
                    System.arraycopy(bArr2, 0, bArr, findAtom2.offset + findAtom2.size, bArr2.length);
                    System.arraycopy(bArr3, findAtom2.offset + findAtom2.size, bArr, (findAtom2.offset + findAtom2.size) + bArr2.length, bArr3.length - (findAtom2.offset + findAtom2.size));
                    bumpInt32(bArr, 0, bArr2.length);
                    for (Integer num7 : findAtom2.parentOffsets) {
                        num3 = num7;
                        bumpInt32(bArr, num3.intValue(), bArr2.length);
                    }
                    bumpInt32(bArr, findAtom2.offset, bArr2.length);
                }
            } else {
                bArr2 = array3;
                bArr = new byte[bArr3.length + bArr2.length];
                System.arraycopy(bArr3, 0, bArr, 0, findAtom.offset + findAtom.size);
                System.arraycopy(bArr2, 0, bArr, findAtom.offset + findAtom.size, bArr2.length);
                System.arraycopy(bArr3, findAtom.offset + findAtom.size, bArr, (findAtom.offset + findAtom.size) + bArr2.length, bArr3.length - (findAtom.offset + findAtom.size));
                bumpInt32(bArr, 0, bArr2.length);
                for (Integer num8 : findAtom.parentOffsets) {
                    num3 = num8;
                    bumpInt32(bArr, num3.intValue(), bArr2.length);
                }
                bumpInt32(bArr, findAtom.offset, bArr2.length);
            }
            long j = parsedData2.offset;
            // The growth is the new moov length minus the old one, and chunk offsets past the old
            // moov position are shifted by it, because every byte after moov moves by that amount
            // in the rewritten file.
            adjustChunkOffsets(bArr, j, bArr.length - bArr3.length, 0, bArr.length);
            File file = parsedData2.file;
            // The original is opened only as the source of the copy; the output goes to a
            // temporary file created in the same directory.
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "");
            try {
                long j2 = parsedData2.size;
                File createTempFile = File.createTempFile("", ".tmp", file.getParentFile());
                createTempFile.getClass();
                try {
                    RandomAccessFile randomAccessFile2 = new RandomAccessFile(createTempFile, "");
                    try {
                        FileChannel openFileChannel = CustomD2DProtos.openFileChannel(randomAccessFile);
                        openFileChannel.getClass();
                        FileChannel openFileChannel2 = CustomD2DProtos.openFileChannel(randomAccessFile2);
                        openFileChannel2.getClass();
                        // copy everything before the old moov, the rebuilt moov, then everything after the old moov
                        // transferTo may move fewer bytes than asked, so each copy repeats until its range is done
                        for (long done = 0; done < j; ) {
                            done += openFileChannel.transferTo(done, j - done, openFileChannel2);
                        }
                        openFileChannel2.write(ByteBuffer.wrap(bArr));
                        // j3 is the end of the old moov in the original file, where the remaining
                        // bytes start.
                        long j3 = j + j2;
                        for (long pos = j3; pos < openFileChannel.size(); ) {
                            pos += openFileChannel.transferTo(pos, openFileChannel.size() - pos, openFileChannel2);
                        }
                    } catch (Throwable th) {
                        IoUtils.closeFinally(randomAccessFile2, th);
                        throw th;
                    }
                    IoUtils.closeFinally(randomAccessFile2, null);
                    // The source is closed before the temporary file replaces it.
                    randomAccessFile.close();
                    // If renaming over the original fails, the contents are copied into it instead
                    // and the temporary file is removed.
                    if (!createTempFile.renameTo(file)) {
                        IoUtils.copyFile(createTempFile, file);
                        createTempFile.delete();
                    }
                } finally {
                    // Whatever happens, a leftover temporary file is deleted so that a failed
                    // write does not leave it behind.
                    if (createTempFile.exists()) {
                        createTempFile.delete();
                    }
                }
            } catch (Throwable th) {
                // The source file is closed with the pending exception, which is then rethrown.
                IoUtils.closeFinally(randomAccessFile, th);
                throw th;
            }
            IoUtils.closeFinally(randomAccessFile, null);
        }
    }
}
