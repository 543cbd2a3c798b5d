package unnamed;

/** Supplies the audit client that AuditSessionFactory hands to each BackupAuditRecordLogger. */
public final class AuditLoggerProvider implements DaggerFactory {

   @Override
   public final AuditLogger a() {
      return new AuditLogger();
   }
}
