/*
 * Pairs a parsed AFC header with the buffer holding its payload.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class AfcPacket {
	AfcPacketHeader header;
	ByteBuffer payload;
}
