package unnamed;

import java.io.File;
import java.util.Set;

/**
 * What Mp4MetadataRewriter.parse reads of an MP4 (M4A) file for its write: where the moov atom lies (offset, size),
 * its bytes, the names of the metadata atoms already there, and the metadata decoded from them.
 */
public final class ParsedData implements ParsedMetadata {
    public final File file;
    public final long offset;
    public final long size;
    public final byte[] moovBytes;
    public final Set<String> existingAtoms;
    public final MediaMetadata metadata;

    public ParsedData(File file, long offset, long size, byte[] moovBytes, Set<String> existingAtoms, MediaMetadata metadata) {
        this.file = file;
        this.offset = offset;
        this.size = size;
        this.moovBytes = moovBytes;
        this.existingAtoms = existingAtoms;
        this.metadata = metadata;
    }

    @Override
    public MediaMetadata getMetadata() {
        return metadata;
    }
}
