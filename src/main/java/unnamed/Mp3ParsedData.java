package unnamed;

import java.io.File;
import java.util.Map;

/**
 * What Id3MetadataCodec.parse reads of an MP3 file for its write: whether it has an ID3 tag and that tag's size, where
 * the audio starts, the tag's frames by id, and the metadata decoded from them.
 */
public final class Mp3ParsedData implements ParsedMetadata {
    public final File file;
    public final boolean hasId3Tag;
    public final int id3TagSize;
    public final long audioOffset;
    public final Map<String, byte[]> frames;
    public final MediaMetadata metadata;

    public Mp3ParsedData(File file, boolean hasId3Tag, int id3TagSize, long audioOffset, Map<String, byte[]> frames, MediaMetadata metadata) {
        this.file = file;
        this.hasId3Tag = hasId3Tag;
        this.id3TagSize = id3TagSize;
        this.audioOffset = audioOffset;
        this.frames = frames;
        this.metadata = metadata;
    }

    @Override
    public MediaMetadata getMetadata() {
        return metadata;
    }
}
