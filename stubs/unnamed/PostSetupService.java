// Stand-in for Play services' post-setup service (SmartSetup: interface IPostSetupService), the host that
// PostSetupClient's calls reach through its client (GoogleApi hands them to this binder). Play services is not on this
// host: the service keeps the session of the setup in progress, as SmartSetup does when the new phone shows its QR
// code: an id and a password made once, which the new phone advertises with (fetchSetupInfo's answer) and the old
// phone connects with.
package unnamed;

import android.os.Binder;
import java.security.SecureRandom;
import java.util.UUID;

final class PostSetupService extends Binder {
    private static volatile StatusInfo session;

    /** The setup session's id and password (made on first use). */
    static synchronized StatusInfo session() {
        if (session == null) {
            StatusInfo info = new StatusInfo();
            info.i = UUID.randomUUID().toString();
            info.j = Long.toString(new SecureRandom().nextLong() & Long.MAX_VALUE, 36);
            session = info;
        }
        return session;
    }

    /** Ends the setup session (the next one gets a new id and password). */
    static synchronized void reset() {
        session = null;
    }
}
