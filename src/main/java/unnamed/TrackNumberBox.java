package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/** The "trkn" item of an "ilst" list: the track number and the number of tracks, in a "data" child. */
public final class TrackNumberBox extends Mp4Box {
    public int trackNumber;
    public int totalTracks;

    public TrackNumberBox() {
        super("trkn");
    }

    @Override
    void parse(Mp4FileSource source, long offset, long payloadSize, AbstractBoxFactory factory) throws IOException {
        byte[] data = MetadataItemString.readData(source, offset, payloadSize);
        if (data != null && data.length >= 6) {
            ByteBuffer in = ByteBuffer.wrap(data);
            in.getShort();
            trackNumber = in.getShort() & 0xFFFF;
            totalTracks = in.getShort() & 0xFFFF;
        }
    }

    @Override
    long getPayloadSize() {
        return MetadataItemString.DATA_HEADER + 8;
    }

    @Override
    void writePayload(WritableByteChannel channel) throws IOException {
        ByteBuffer value = ByteBuffer.allocate(8);
        value.putShort((short) 0);
        value.putShort((short) trackNumber);
        value.putShort((short) totalTracks);
        MetadataItemString.writeData(channel, 0, value.array());
    }
}
