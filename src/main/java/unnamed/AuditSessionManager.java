/*
 * Holds one lazily built AuditSession and turns its id into an AuditToken.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class AuditSessionManager {
   public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/backup/common/audit/AuditSession");
   private final Lazy sessions;

   public AuditSessionManager() {
      // LazyKt.lazy without a mode is synchronized, so the initializer runs once even under
      // concurrent getSession calls, and every caller shares that one session.
      this.sessions = LazyKt.lazy(new AuditSessionInitializer(4));
   }

   public final AuditSession getSession() {
      AuditSession session = (AuditSession)this.sessions.getValue();
      // getClass() throws NullPointerException if the initializer produced null.
      session.getClass();
      return session;
   }

   /** The current session as the audit token that audit records carry: its id, with its presence bit. */
   public final AuditToken currentSessionId() {
      ProtoBuilder builder = AuditToken.DEFAULT_INSTANCE.createBuilder();
      builder.copyOnWrite();
      AuditToken token = (AuditToken) builder.instance;
      token.token = getSession().id;
      token.bitField0 |= 1;
      return (AuditToken) builder.build();
   }
}
