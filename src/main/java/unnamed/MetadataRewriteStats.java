package unnamed;

/** The music importer's metadata rewrite counts for one import, per audio format: MP3, M4A and ID3. */
public final class MetadataRewriteStats {
    public final AudioRewriteStats mp3;
    public final AudioRewriteStats m4a;
    public final AudioRewriteStats id3;

    public MetadataRewriteStats(AudioRewriteStats mp3, AudioRewriteStats m4a, AudioRewriteStats id3) {
        this.mp3 = mp3;
        this.m4a = m4a;
        this.id3 = id3;
    }

    @Override
    public String toString() {
        return "MetadataRewriteStats(mp3=" + mp3 + ", m4a=" + m4a + ", id3=" + id3 + ")";
    }
}
