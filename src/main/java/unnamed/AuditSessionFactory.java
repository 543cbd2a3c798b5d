/*
 * Builds a new BackupAuditRecordLogger from an AuditLogger and a ContentResolverIdProvider on each
 * call. Because get() delegates to a(), two get() calls return two separate loggers.
 */
package unnamed;

public final class AuditSessionFactory implements Provider {
   private final Provider2 auditProvider;
   private final Provider2 idProvider;

   public AuditSessionFactory(Provider2 auditProvider, Provider2 idProvider) {
      this.auditProvider = auditProvider;
      this.idProvider = idProvider;
   }

   @Override
   public final BackupAuditRecordLogger a() {
      AuditLogger auditLogger = ((AuditLoggerProvider)this.auditProvider).a();
      ContentResolverIdProvider idSource = ((ContentResolverIdProviderFactory)this.idProvider).a();
      return new BackupAuditRecordLogger(auditLogger, idSource);
   }

   /** The same logger under the provider's other name (EnablerProvider reads get()). */
   @Override
   public final BackupAuditRecordLogger get() {
      return a();
   }
}
