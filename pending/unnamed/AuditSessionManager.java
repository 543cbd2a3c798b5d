package unnamed;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class AuditSessionManager {
   public static final pkf LOGGER = pkf.i("com/google/android/apps/restore/backup/common/audit/AuditSession");
   private final Lazy sessions;

   public AuditSessionManager() {
      this.sessions = LazyKt.lazy(new SessionFactory(4));
   }

   /**
    * getClass() throws NullPointerException if no session comes back.
    */
   public final AuditSession getSession() {
      AuditSession session = (AuditSession)this.sessions.getValue();
      session.getClass();
      return session;
   }
}
