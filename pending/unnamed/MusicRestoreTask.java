/*
 * Restores tags on one migrated music file: it looks up the metadata recorded for the file's key,
 * writes a tagged copy to a temporary migrate file, and moves that copy over the original. One of
 * two writers is chosen by comparing the detected MIME type with a constant. The first rebuilds
 * the MP4 movie box with an item list of tag boxes and shifts chunk offsets when the box grows in
 * front of the media data. The second writes a fresh ID3 tag and drops a leading old one. A
 * revision counter on the shared tag state names each temporary file, and handled failures are
 * logged or ignored while call() still returns the status object.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance handles one file; call() yields the provider passed to the constructor on every
 * handled path, and only an unexpected throwable escapes it.
 */
public final class MusicRestoreTask implements Callable {
    /**
     * Source of the metadataMap, tagState and context that call() reads.
     */
    public final MusicRestoreHandler owner;
    /**
     * Supplies the lookup key (provider) and the File being tagged (packageSource); it is also the
     * value call() returns.
     */
    public final PackageStatusProvider status;

    public MusicRestoreTask(MusicRestoreHandler musicRestoreHandler, PackageStatusProvider packageStatusProvider) {
        this.owner = musicRestoreHandler;
        this.status = packageStatusProvider;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ((LogBuilder) ((LogBuilder) MusicRestoreHandler.LOGGER.c())
                .l("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicRestore", "addMetaData", 131,
                        "MusicRestore.java"))
                .y("Adding metadata to music file %s.", this.status.provider);
        // Assigned only after a writer finishes, so the deletes below act on the temporary file
        // only when moving it into place threw.
        File file = null;
        try {
            // Metadata is keyed by the status's provider; a missing entry raises a
            // RestoreException, which is logged below and leaves the file untouched.
            MusicMetadata metadata = (MusicMetadata) this.owner.metadataMap.get(this.status.provider);
            if (metadata == null) {
                ((LogBuilder) ((LogBuilder) MusicRestoreHandler.LOGGER.d())
                        .l("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicRestore", "addMetaData",
                                166, "MusicRestore.java"))
                        .y("No metadata found for file %s.", this.status.provider);
                throw new RestoreException("No metadata found.");
            }
            File musicAsset = (File) this.status.packageSource;
            EmptyTagState emptyTagState = this.owner.tagState;
            Context context = this.owner.context;
            String absolutePath = musicAsset.getAbsolutePath();
            // These checks run before any temporary name is taken: an unknown type, a missing file
            // or a read-only file each abort through the logged catch.
            String mimeType = MigrateUtil.getMimeType(absolutePath);
            if (mimeType.isEmpty()) {
                ((LogBuilder) ((LogBuilder) EmptyTagState.LOGGER.d())
                        .l("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicTagWriter", "writeMetadata",
                                32, "MusicTagWriter.java"))
                        .y("File extension not found for file %s.", absolutePath);
                throw new RestoreException("File extension not found.");
            }
            if (!musicAsset.exists()) {
                throw new FileNotFoundException(TextUtil.wrap(absolutePath, "File ", " not exists"));
            }
            if (!musicAsset.canWrite()) {
                throw new IOException("No write permissions to file ".concat(String.valueOf(absolutePath)));
            }
            // The post-increment gives successive calls distinct temporary names: revision 4
            // yields tagged_4.tmp and leaves 5 for the next call.
            int i = emptyTagState.revision;
            emptyTagState.revision = i + 1;
            File migrateFile = MigrateUtil.getMigrateFile(context, "tagged_" + i + ".tmp");
            // Choice of writer: a match with this constant takes the MP4 box path, anything else
            // goes to the ID3 path, which checks the type and a flag again.
            if ("".equals(mimeType)) {
                try {
                    rnb dataSource = new rnb(musicAsset);
                    // The parser instance is created lazily once and then reused by every later
                    // call.
                    if (MusicBoxParser.instance == null) {
                        MusicBoxParser.instance = new MusicBoxParser();
                    }
                    // try-with-resources closes the parsed file even when a tag already exists or
                    // the movie box is missing.
                    try (rna isoFile = new cwb(dataSource, MusicBoxParser.instance)) {
                        cwi movieBox = null;
                        // Only the first top-level child of type cwi is used as the movie box; a
                        // file without one cannot be tagged.
                        for (Object child : isoFile.g()) {
                            cwc box = (cwc) child;
                            if (box instanceof cwi) {
                                movieBox = (cwi) box;
                                break;
                            }
                        }
                        if (movieBox == null) {
                            throw new RestoreException("No moov box found");
                        }
                        // oldMovieSize and sizeBeforeTagging come from the same call before any
                        // change; newMovieSize and sizeAfterTagging are read after the tag boxes
                        // are added.
                        long oldMovieSize = movieBox.a();
                        // Byte offset of the moov box inside the source file.
                        long movieOffset = 0L;
                        // Sums a() over the top-level children that come before the first one
                        // whose c() is moov, giving the splice position; e.g. values 32 and 8
                        // ahead of moov give 40.
                        for (Object child : isoFile.g()) {
                            cwc box = (cwc) child;
                            if ("moov".equals(box.c())) {
                                break;
                            }
                            movieOffset += box.a();
                        }
                        long sizeBeforeTagging = movieBox.a();
                        List mvexBoxes = rnl.b(isoFile, "moov[0]/mvex[0]", true);
                        cwc mvexBox = mvexBoxes.isEmpty() ? null : (cwc) mvexBoxes.get(0);
                        // Chunk offsets only move when moov sits in front of mdat.
                        boolean fixChunkOffsets = false;
                        // When moov holds an mvex box the top-level scan is skipped and the chunk
                        // offsets are left unchanged.
                        if (mvexBox == null) {
                            // Scans top-level children in file order: moov before mdat means the
                            // media data follows the movie box and moves when it grows, so offsets
                            // must shift; mdat first leaves them alone; neither present aborts as
                            // corrupt.
                            Iterator children = isoFile.g().iterator();
                            while (true) {
                                if (!children.hasNext()) {
                                    throw new RestoreException("Did not find moov or mdat. Corrupt mp4 file.");
                                }
                                cwc box = (cwc) children.next();
                                if ("moov".equals(box.c())) {
                                    fixChunkOffsets = true;
                                    break;
                                }
                                if ("mdat".equals(box.c())) {
                                    break;
                                }
                            }
                        }
                        // Each level of the tag tree is looked up and, when absent, created and
                        // attached to its parent, so the item list exists before any tag is added.
                        rmx userDataBox = (rmx) rnl.a(movieBox, "");
                        if (userDataBox == null) {
                            userDataBox = new rmx("");
                            movieBox.l(userDataBox);
                        }
                        cwh metaBox = (cwh) rnl.a(userDataBox, "meta");
                        if (metaBox == null) {
                            metaBox = new cwh();
                            cwg handlerBox = new cwg();
                            handlerBox.a = "mdir";
                            metaBox.l(handlerBox);
                            userDataBox.l(metaBox);
                        }
                        rmx itemListBox = (rmx) rnl.a(metaBox, "ilst");
                        if (itemListBox == null) {
                            itemListBox = new rmx("ilst");
                            metaBox.l(itemListBox);
                        }
                        // Each non-null field adds one tag box; a lookup hit in the item list
                        // throws MetadataExistsException before anything is written, and call()
                        // swallows that without logging.
                        if (metadata.title != null) {
                            if (rnl.a(itemListBox, "") != null) {
                                throw new MetadataExistsException("Title tag already exists.");
                            }
                            rne tagBox = new rne("");
                            tagBox.n();
                            tagBox.o();
                            tagBox.j = metadata.title;
                            itemListBox.l(tagBox);
                        }
                        if (metadata.artist != null) {
                            if (rnl.a(itemListBox, "") != null) {
                                throw new MetadataExistsException("Artist tag already exists.");
                            }
                            rne tagBox = new rne("");
                            tagBox.n();
                            tagBox.o();
                            tagBox.j = metadata.artist;
                            itemListBox.l(tagBox);
                        }
                        if (metadata.albumArtist != null) {
                            if (rnl.a(itemListBox, "") != null) {
                                throw new MetadataExistsException("Album artist tag already exists.");
                            }
                            rne tagBox = new rne("");
                            tagBox.n();
                            tagBox.o();
                            tagBox.j = metadata.albumArtist;
                            itemListBox.l(tagBox);
                        }
                        if (metadata.album != null) {
                            if (rnl.a(itemListBox, "") != null) {
                                throw new MetadataExistsException("Album name tag already exists.");
                            }
                            rne tagBox = new rne("");
                            tagBox.n();
                            tagBox.o();
                            tagBox.j = metadata.album;
                            itemListBox.l(tagBox);
                        }
                        if (metadata.year != null) {
                            if (rnl.a(itemListBox, "") != null) {
                                throw new MetadataExistsException("Year tag already exists.");
                            }
                            rne tagBox = new rne("");
                            tagBox.n();
                            tagBox.o();
                            tagBox.j = metadata.year;
                            itemListBox.l(tagBox);
                        }
                        if (metadata.trackNumber != null) {
                            if (rnl.a(itemListBox, "") != null) {
                                throw new MetadataExistsException("Track number tag already exists.");
                            }
                            // Integer.parseInt throws NumberFormatException for non-numeric track
                            // text; being a RuntimeException, it is rewrapped into
                            // RestoreException by the catch below.
                            rnd trackBox = new rnd();
                            trackBox.j = Integer.parseInt(metadata.trackNumber);
                            trackBox.k = 65536;
                            itemListBox.l(trackBox);
                        }
                        long sizeAfterTagging = movieBox.a();
                        if (fixChunkOffsets) {
                            ((LogBuilder) ((LogBuilder) MusicMp4TagWriter.LOGGER.c())
                                    .l("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicMp4TagWriter",
                                            "tagMoov", 278, "MusicMp4TagWriter.java"))
                                    .v("Moviebox size changed, will need to correct chunk offsets.");
                            // delta is how much the movie box grew, added to every entry of each
                            // offset array; e.g. sizes 2000 then 2120 give delta 120, so an offset
                            // of 5000 becomes 5120.
                            long delta = sizeAfterTagging - sizeBeforeTagging;
                            // stco tables are used when any track has one; otherwise st64 tables
                            // are searched instead.
                            List offsetBoxes = rnl.b(movieBox, "trak/mdia[0]/minf[0]/stbl[0]/stco[0]", false);
                            if (offsetBoxes.isEmpty()) {
                                offsetBoxes = rnl.b(movieBox, "trak/mdia[0]/minf[0]/stbl[0]/st64[0]", false);
                            }
                            for (Object offsetBox : offsetBoxes) {
                                long[] offsets = ((cwe) offsetBox).j();
                                for (int k = 0; k < offsets.length; k++) {
                                    offsets[k] += delta;
                                }
                            }
                        }
                        long newMovieSize = movieBox.a();
                        // No growth means nothing was appended, which is reported as a
                        // RestoreException rather than writing a copy.
                        if (newMovieSize <= oldMovieSize) {
                            throw new RestoreException("No metadata to add");
                        }
                        ((LogBuilder) ((LogBuilder) MusicMp4TagWriter.LOGGER.c())
                                .l("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicMp4TagWriter",
                                        "writeMetadata", 162, "MusicMp4TagWriter.java"))
                                .v("New movie box successfully created.");
                        try (FileChannel channel = IoUtil.channelOf(new RandomAccessFile(migrateFile, ""));
                                FileChannel sourceChannel = IoUtil.channelOf(new RandomAccessFile(musicAsset, ""))) {
                            // Copy everything before moov, write the new moov, then copy the rest.
                            MusicMp4TagWriter.copyRange(sourceChannel, 0L, channel, 0L, movieOffset);
                            movieBox.d(channel);
                            // The tail is read from just past the old movie box and written just
                            // past the new one; e.g. a source of size 10000 with movieOffset 32,
                            // old size 2000 and new size 2120 copies 7968 from position 2032 to
                            // 2152.
                            MusicMp4TagWriter.copyRange(sourceChannel, movieOffset + oldMovieSize, channel,
                                    movieOffset + newMovieSize, sourceChannel.size() - movieOffset - oldMovieSize);
                        }
                    }
                } catch (RuntimeException e) {
                    // Runtime failures from parsing or building boxes become RestoreException, so
                    // they are logged instead of escaping call().
                    throw new RestoreException("Couldn't tag file", e);
                }
            } else {
                // Second gate for the ID3 writer: when the flag is off or the type does not match
                // this constant, the file is skipped with a RestoreException.
                if (!(Boolean) Flags.enableMp3Tagging.get() || !"".equals(mimeType)) {
                    ((LogBuilder) ((LogBuilder) EmptyTagState.LOGGER.e())
                            .l("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicTagWriter",
                                    "writeMetadata", 53, "MusicTagWriter.java"))
                            .v("Music file does not have m4a or mp3 extension. Skipping.");
                    throw new RestoreException("Not m4a or mp3 file.");
                }
                MediaMetadataRetriever retriever = null;
                try {
                    retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(musicAsset.getAbsolutePath());
                    String title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                    String artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                    String album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
                    // Any existing title, artist or album throws MetadataExistsException before
                    // the temporary file is opened.
                    if (title != null || artist != null || album != null) {
                        throw new MetadataExistsException(
                                "Metadata already exist for file " + musicAsset.getAbsolutePath());
                    }
                } catch (IllegalArgumentException | IllegalStateException e) {
                    // Retriever setup errors surface as IOException, and the finally releases the
                    // retriever on every path.
                    throw new IOException(e);
                } catch (RuntimeException e) {
                    throw new RestoreException("Couldn't tag file with id3", e);
                } finally {
                    if (retriever != null) {
                        retriever.release();
                    }
                }
                try (InputStream inputStream = new BufferedInputStream(new FileInputStream(musicAsset));
                        OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(migrateFile))) {
                    List<ObjectPair> frames = new ArrayList<>();
                    // Frames are collected in a fixed order, each value encoded as UTF-16
                    // big-endian without a byte order mark; null fields get no frame.
                    if (metadata.title != null) {
                        frames.add(new ObjectPair((Object) Id3Constants.TITLE_FRAME,
                                (Object) metadata.title.getBytes(StandardCharsets.UTF_16BE), (byte[]) null));
                    }
                    if (metadata.album != null) {
                        frames.add(new ObjectPair((Object) Id3Constants.ALBUM_FRAME,
                                (Object) metadata.album.getBytes(StandardCharsets.UTF_16BE), (byte[]) null));
                    }
                    if (metadata.artist != null) {
                        frames.add(new ObjectPair((Object) Id3Constants.ARTIST_FRAME,
                                (Object) metadata.artist.getBytes(StandardCharsets.UTF_16BE), (byte[]) null));
                    }
                    if (metadata.albumArtist != null) {
                        frames.add(new ObjectPair((Object) Id3Constants.ALBUM_ARTIST_FRAME,
                                (Object) metadata.albumArtist.getBytes(StandardCharsets.UTF_16BE), (byte[]) null));
                    }
                    if (metadata.year != null) {
                        frames.add(new ObjectPair((Object) Id3Constants.YEAR_FRAME,
                                (Object) metadata.year.getBytes(StandardCharsets.UTF_16BE), (byte[]) null));
                    }
                    if (metadata.trackNumber != null) {
                        frames.add(new ObjectPair((Object) Id3Constants.TRACK_FRAME,
                                (Object) metadata.trackNumber.getBytes(StandardCharsets.UTF_16BE), (byte[]) null));
                    }
                    long tagSize = 0L;
                    for (ObjectPair frame : frames) {
                        tagSize += (long) (((byte[]) frame.second).length + 13);
                    }
                    // Output order: the new tag header, then each frame's identifier and encoded
                    // text, then the source with any leading old tag removed.
                    outputStream.write(Id3Constants.HEADER);
                    outputStream.write(new byte[]{});
                    for (ObjectPair frame : frames) {
                        byte[] content = (byte[]) frame.second;
                        int frameSize = content.length + 3;
                        outputStream.write((byte[]) frame.first);
                        outputStream.write(new byte[]{});
                        outputStream.write(content);
                    }
                    // Exactly ten bytes are read, looping over short reads; a file shorter than
                    // that fails with IOException.
                    byte[] header = new byte[10];
                    int read;
                    for (int offset = 0; offset < 10; offset += read) {
                        read = inputStream.read(header, offset, 10 - offset);
                        if (read <= 0) {
                            throw new IOException("Couldn't read all bytes");
                        }
                    }
                    // An existing "ID3" tag is skipped using its syncsafe size; otherwise the header is kept.
                    if (header[0] == 73 && (header[1] == 68 && header[2] == 51)) {
                        long skipped;
                        // Because + binds tighter than <<, the starting count is header[6]*2^21 +
                        // header[7]*2^14 + header[8]*2^7 + header[9]; e.g. bytes 0, 0, 2, 1 give
                        // 257. skip may stop early, so it repeats until nothing remains, and a
                        // non-positive return fails.
                        for (long remaining = ((((long) header[6] << 7) + header[7] << 7) + header[8] << 7)
                                + header[9]; remaining > 0L; remaining -= skipped) {
                            skipped = inputStream.skip(remaining);
                            if (skipped <= 0L) {
                                throw new IOException("Couldn't skip all bytes");
                            }
                        }
                    } else {
                        // Without a leading tag, the ten bytes already read belong to the audio
                        // and are written back before the rest is copied.
                        outputStream.write(header);
                    }
                    // Copies everything after the header or old tag; both streams are closed by
                    // try-with-resources before the move.
                    StreamUtil.copy(inputStream, outputStream, true, 1048576);
                }
            }
            file = migrateFile;
            // The original is replaced only after the tagged copy is complete and its streams or
            // channels are closed.
            MigrateUtil.moveFile(file, (File) this.status.packageSource);
            return this.status;
        } catch (MetadataExistsException e) {
            // The file is already tagged; nothing to add.
        } catch (RestoreException | IOException e) {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) MusicRestoreHandler.LOGGER.d()).k(e))
                    .l("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicRestore", "addMetaData", 140,
                            "MusicRestore.java"))
                    .v("Unable to add metadata to file.");
        } catch (Throwable t) {
            // Unexpected throwables still remove the temporary file when it was assigned, then
            // propagate to the caller of call().
            if (file != null) {
                file.delete();
            }
            throw t;
        }
        if (file != null) {
            file.delete();
        }
        // The caller gets the same status object whether tagging succeeded, was skipped as already
        // tagged, or failed with a logged error.
        return this.status;
    }
}
