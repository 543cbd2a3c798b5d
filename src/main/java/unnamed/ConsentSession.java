/*
 * Mutable record of the current consent flow: account, product surface, stage, a random session id
 * and an optional pending Parcelable. Writers are synchronized and the public fields are volatile,
 * so readers see the latest values without locking. The session id is replaced whenever the
 * surface or the account actually changes. reset restores the default surface, stage and account
 * but keeps the id.
 */
package unnamed;

import android.os.Parcelable;

import java.util.UUID;

public final class ConsentSession {
    public volatile String accountName;
    private volatile Parcelable pendingParcelable;
    public volatile UUID sessionId;
    public volatile int productSurface;
    public volatile int stage;
    /** The device line the ACE precalculation writes with the account name (BuildConfig.deviceInfo). */
    public volatile String deviceInfo;

    public ConsentSession() {
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        this.sessionId = randomUUID;
        this.productSurface = 78;
        this.stage = 3;
    }

    /**
     * Hands out the pending Parcelable at most once, and later calls get null until it is set
     * again.
     */
    public final synchronized Parcelable takePendingParcelable() {
        Parcelable pendingParcelable;
        pendingParcelable = this.pendingParcelable;
        this.pendingParcelable = null;
        return pendingParcelable;
    }

    public final synchronized void regenerateSessionId() {
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        this.sessionId = randomUUID;
    }

    public final synchronized void reset() {
        this.pendingParcelable = null;
        this.accountName = null;
        this.productSurface = 78;
        this.stage = 3;
    }

    public final synchronized void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final synchronized void setPendingParcelable(Parcelable parcelable) {
        this.pendingParcelable = parcelable;
    }

    public final synchronized void setProductSurface(int productSurface) {
        // Setting the same surface keeps the id, and only a real change regenerates it.
        if (this.productSurface != productSurface) {
            this.productSurface = productSurface;
            regenerateSessionId();
        }
    }

    public final synchronized void update(int productSurface, String accountName, int stage) {
        int previousSurface = this.productSurface;
        String previousAccount = this.accountName;
        this.productSurface = productSurface;
        this.stage = stage;
        // An empty or null name keeps the old account if the surface is unchanged but clears it if
        // the surface moves. For example, from surface 78 with "acct", update(78, "", 5) keeps
        // "acct" and the id, while update(5, null, 3) sets null and regenerates the id.
        this.accountName = accountName == null || accountName.length() == 0 ? previousSurface != productSurface ? null : previousAccount : accountName;
        boolean surfaceChanged = previousSurface != productSurface;
        // A non-empty name counts as a change only when StringUtils2.equalsIgnoreCase reports it
        // as different from the previous account.
        boolean accountChanged = (accountName == null || accountName.length() == 0 || StringUtils2.equalsIgnoreCase(accountName, previousAccount, true)) ? false : true;
        if (surfaceChanged || accountChanged) {
            regenerateSessionId();
        }
    }
}
