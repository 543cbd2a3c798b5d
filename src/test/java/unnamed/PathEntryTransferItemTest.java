package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.AbstractMap;
import java.util.Date;
import org.junit.Test;

/** An iPhone file offered for transfer, as the target's flavor handlers read it back from the wire. */
public class PathEntryTransferItemTest {

    @Test
    public void fileItemCarriesTheOriginalPathInThePathFieldThatHandlersRead() {
        PathEntry entry = new PathEntry("3d/3d0f2a", "Media/DCIM/100APPLE/IMG_0001.HEIC", null, 2048L, false,
                new Date(1_700_000_000_000L));

        TransportSnapshot item = (TransportSnapshot) PathEntry.toTransferItem(7, new AbstractMap.SimpleEntry<>("k", entry));
        TransportSnapshot read = ProtoMessage2.parseFrom(TransportSnapshot.DEFAULT_INSTANCE, item.toByteArray());

        assertEquals("7", read.itemId);
        assertEquals(100, read.oneofCase_);
        DeviceBackupInfoProto details = (DeviceBackupInfoProto) read.oneofValue_;
        // The handlers (media, common directory) take the target path from deviceName_, as
        // AbstractMediaFlavorHandler.toProto writes it: the file's original path, not its backup name.
        assertEquals("Media/DCIM/100APPLE/IMG_0001.HEIC", details.deviceName_);
        assertEquals(1_700_000_000_000L, details.size_);
    }
}
