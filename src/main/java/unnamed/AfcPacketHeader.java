/*
 * Holds the four little-endian long fields that follow the 8-byte magic in an AFC header: total
 * length, this packet's length, packet number and operation code. With the magic, HEADER_SIZE is 8
 * + 4 × 8 = 40 bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * {@code AfcPacketHeader} defines the fields expected in a serialized AFC packet header.
 */
final class AfcPacketHeader {
	// A static prefix to all AFC packet headers.
	static final byte[] MAGIC = "CFA6LPAA".getBytes(StandardCharsets.UTF_8);
	// The fixed length of a valid header, including {@code magic}.
	static final int HEADER_SIZE = AfcPacketHeader.MAGIC.length + (8 /* Long length in bytes */ * 4 /* Fields in header */);
	long entireLength, thisLength, packetNumber, operation;

	public AfcPacketHeader() {
	}

}
