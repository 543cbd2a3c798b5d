package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ByteBuffers {
    public static final int HEAD_INDEX;

    static {
        HEAD_INDEX = 0;
        new ArrayList<>();
    }

    public static ByteBuffer allocate() {
        // Every queue chunk is 66560 bytes, which is 65 × 1024.
        return ByteBuffer.allocate(66560);
    }

    public static ByteBuffer allocateWithHeader() {
        ByteBuffer buffer = ByteBuffer.allocate(66560);
        // Leave room for a 36-byte header in front of the marked position.
        ((Buffer) buffer).position(36);
        ((Buffer) buffer).mark();
        return buffer;
    }
}
