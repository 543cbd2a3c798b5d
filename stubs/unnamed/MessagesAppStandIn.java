// Stand-in for the Messages app's receiving end of its custom D2D API (the endpoint that ServiceConfig binds with
// ServiceConfig.BIND_ACTION): that app is not on this host. Its handshake names a session of its own; each item
// handed over in that session (the restored messages database, then the attachments) is read from its file and kept
// under its item name, and its receipt confirmed; an item of another session, or one that can't be read, is refused.
package unnamed;

import android.os.Binder;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class MessagesAppStandIn extends Binder implements ServiceConfig.Endpoint {
    /** The items received, by item name, with their bytes. */
    public final Map<String, byte[]> received = new LinkedHashMap<>();
    private final FileIdentifier session = FileIdentifier.fromString(UUID.randomUUID().toString());

    @Override
    public synchronized BackupResponse handshake() {
        qpn item = BackupItem.DEFAULT_INSTANCE.p();
        item.s();
        ((BackupItem) item.b).metadata_ = session;
        qpn response = BackupResponse.DEFAULT_INSTANCE.p();
        response.s();
        ((BackupResponse) response.b).item_ = item.p();
        ((BackupResponse) response.b).responseCase_ = 1;
        return (BackupResponse) response.p();
    }

    @Override
    public synchronized RestoreOptions2 receive(RestoreRequest3 request, ParcelFileDescriptor file) {
        RestoreOptions2 answer = new RestoreOptions2(0);
        answer.flags |= 1;
        BackupMessage item = request.item_;
        if (item == null || !(item.payload_ instanceof BackupResult) || !session.equals(((BackupResult) item.payload_).extras_)) {
            return answer;
        }
        // The descriptor stays open: the caller closes it.
        try {
            received.put(item.name_, new FileInputStream(file.getFileDescriptor()).readAllBytes());
            answer.enabled = true;
        } catch (IOException e) {
            answer.enabled = false;
        }
        return answer;
    }
}
