/*
 * Exposes the four backup opt-in RPCs as a server service definition on a coroutine server. p()
 * first gets the shared service descriptor. If none is cached in BackupUtil.apiServiceDescriptor,
 * it builds one under a lock on BackupUtil.class and stores it there. It then binds each
 * BackupUtil method descriptor to a ReferenceDispatcher on this instance and adds each binding to
 * a handler map under the service name. Every binding uses the coroutine context given to the
 * constructor, which is empty for the no-argument constructor.
 */
package unnamed;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import java.util.HashMap;

/**
 * Coroutine server base for the BackupOptInApiService; the handler methods are meant to be
 * overridden.
 */
public class BackupOptInApiImpl extends AbstractCoroutineServerImpl {

  public BackupOptInApiImpl() {
    super(EmptyCoroutineContext.INSTANCE);
  }

  public Object handleGoogleServicesOptIn(
      BackupSettingsState payload, Continuation continuation) {
    throw null;
  }

  public Object handleUpdateConsentState(
      BackupStatus2 payload, Continuation continuation) {
    throw null;
  }

  public Object handleBackupOptInTypeShown(Continuation continuation) {
    throw null;
  }

  public Object handleBackupSettingsOptIn(
      BackupNotificationConfig payload) {
    throw null;
  }

  @Override
  public final ServerServiceDefinition p() {
    // Double-checked lazy initialization: the volatile field is read without a lock and read again
    // inside the lock. This lock is the same one the BackupUtil descriptor getters use.
    GrpcServiceDescriptor serviceDescriptor = BackupUtil.apiServiceDescriptor;
    if (serviceDescriptor == null) {
      synchronized (BackupUtil.class) {
        serviceDescriptor = BackupUtil.apiServiceDescriptor;
        if (serviceDescriptor == null) {
          // The service name must match the service string used in each BackupUtil method
          // descriptor.
          ServerServiceDefinition serviceDefinitionBuilder =
              new ServerServiceDefinition("com.google.android.libraries.restore.backup.apiservice.BackupOptInApiService");
          serviceDefinitionBuilder.g(BackupUtil.getGoogleServicesOptInTypeMethod());
          serviceDefinitionBuilder.g(BackupUtil.getBackupSettingsOptInTypeMethod());
          serviceDefinitionBuilder.g(BackupUtil.getBackupOptInTypeShownMethod());
          serviceDefinitionBuilder.g(BackupUtil.getUpdateBackupConsentStateMethod());
          // The descriptor is built before it is published, so readers of the volatile field see
          // either null or a complete descriptor.
          serviceDescriptor = new GrpcServiceDescriptor(serviceDefinitionBuilder);
          BackupUtil.apiServiceDescriptor = serviceDescriptor;
        }
      }
    }

    // ServerCallListener.w adds each of the four bindings below to this map.
    HashMap handlers = new HashMap();
    CoroutineContext context = this.d;
    // The typed null arrays only select a ReferenceDispatcher constructor overload. Each
    // descriptor must stay paired with the integer it is passed with here.
    ServerServiceDefinition googleServicesHandler = ServerCalls.aq(context,
        BackupUtil.getGoogleServicesOptInTypeMethod(),
        new ReferenceDispatcher((Object) this, 6, (float[]) null));
    String serviceName = serviceDescriptor.a;
    ServerCallListener.w(googleServicesHandler, serviceName, handlers);
    ServerServiceDefinition backupSettingsHandler = ServerCalls.aq(context, BackupUtil.getBackupSettingsOptInTypeMethod(),
        new ReferenceDispatcher((Object) this, 7, (byte[][]) null));
    ServerCallListener.w(backupSettingsHandler, serviceName, handlers);
    ServerServiceDefinition optInTypeShownHandler = ServerCalls.aq(context, BackupUtil.getBackupOptInTypeShownMethod(),
        new ReferenceDispatcher((Object) this, 8, (char[][]) null));
    ServerCallListener.w(optInTypeShownHandler, serviceName, handlers);
    ServerServiceDefinition consentStateHandler = ServerCalls.aq(context, BackupUtil.getUpdateBackupConsentStateMethod(),
        new ReferenceDispatcher((Object) this, 9, (short[][]) null));
    ServerCallListener.w(consentStateHandler, serviceName, handlers);

    // Combines the cached descriptor with the handlers collected above.
    return ServerCallListener.t(serviceName,
        serviceDescriptor, handlers);
  }

  /**
   * Constructor for callers that supply their own coroutine context.
   */
  public BackupOptInApiImpl(CoroutineContext context) {
    super(context);
  }
}
