package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** A stored message is written as bytes and read back; unreadable bytes are a corruption. */
public class ProtoSerializerTest {
    @Test
    public void writesAndReadsBackTheStoredMessage() throws Exception {
        ProtoSerializer serializer = new ProtoSerializer(BackupStatus.DEFAULT_INSTANCE);
        assertSame(BackupStatus.DEFAULT_INSTANCE, serializer.getDefaultValue());

        MessageBuilder builder = BackupStatus.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        ((BackupStatus) builder.message).label = "phone";
        ((BackupStatus) builder.message).endTimeMillis = 42;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        serializer.writeTo(builder.build(), out);

        BackupStatus read = (BackupStatus) serializer.readFrom(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("phone", read.label);
        assertEquals(42, read.endTimeMillis);

        assertThrows(CorruptionException.class,
                () -> serializer.readFrom(new ByteArrayInputStream(new byte[] {(byte) 0xff, 0x7f, 0x01})));
    }
}
