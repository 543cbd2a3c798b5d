/*
 * Shared static helpers for the backup opt-in service and app startup. The four descriptor getters
 * lazily build the unary gRPC method descriptors for the opt-in service and cache them in volatile
 * fields. All four lock on BackupUtil.class, the same lock BackupOptInApiImpl uses to publish
 * apiServiceDescriptor. The remaining helpers fill OptInRecord builders, look up a package's
 * version code, run keyed startup listeners inside trace spans, extend a Uri path, attach a
 * fallback to a future, and build a ContentGateway from a query string and its arguments.
 */
package unnamed;

import javax.inject.Provider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/** Utility methods for the backup API. */
public final class BackupUtil {
  /**
   * Written only by BackupOptInApiImpl.p while holding the BackupUtil.class lock. It is volatile
   * so that p's unlocked first read sees a fully built descriptor.
   */
  public static volatile GrpcServiceDescriptor apiServiceDescriptor;

  private BackupUtil() {}

  /**
   * Stays null until the first call to its getter, and after that it never changes.
   */
  private static volatile MethodDescriptor googleServicesOptInTypeMethod;

  /**
   * The value is read once without a lock and again under the lock, so two threads that arrive
   * together cannot both build a descriptor.
   */
  public static MethodDescriptor getGoogleServicesOptInTypeMethod() {
    MethodDescriptor getMethodResponse = googleServicesOptInTypeMethod;
    if (getMethodResponse == null) {
      synchronized (BackupUtil.class) {
        getMethodResponse = googleServicesOptInTypeMethod;
        if (getMethodResponse == null) {
          MethodDescriptorBuilder methodBuilder = MethodDescriptor.d();
          // UNARY means one request message and one response message per call.
          methodBuilder.c = GrpcMethodType.UNARY;
          methodBuilder.d =
              MethodDescriptor.b(
                  "com.google.android.libraries.restore.backup.apiservice.BackupOptInApiService",
                  "GetGoogleServicesOptInType");
          methodBuilder.b();
          BackupSettingsState defaultInstance = BackupSettingsState.DEFAULT_INSTANCE;
          EmptyExtensionRegistry registry = ProtoLiteUtils.a;
          // Each marshaller is built from a message type's default instance: BackupSettingsState
          // goes into field a and OptInRecord into field b.
          methodBuilder.a = new ProtoLiteMarshaller(defaultInstance);
          OptInRecord defaultInstance2 = OptInRecord.DEFAULT_INSTANCE;
          methodBuilder.b = new ProtoLiteMarshaller(defaultInstance2);
          getMethodResponse = methodBuilder.a();
          // The field is assigned only after the descriptor is fully built.
          googleServicesOptInTypeMethod = getMethodResponse;
        }
      }
    }
    return getMethodResponse;
  }

  private static volatile MethodDescriptor backupSettingsOptInTypeMethod;

  /**
   * Same lazy pattern, with BackupNotificationConfig in field a and OptInRecord in field b.
   */
  public static MethodDescriptor getBackupSettingsOptInTypeMethod() {
    MethodDescriptor getMethodResponse = backupSettingsOptInTypeMethod;
    if (getMethodResponse == null) {
      synchronized (BackupUtil.class) {
        getMethodResponse = backupSettingsOptInTypeMethod;
        if (getMethodResponse == null) {
          MethodDescriptorBuilder methodBuilder = MethodDescriptor.d();
          methodBuilder.c = GrpcMethodType.UNARY;
          methodBuilder.d =
              MethodDescriptor.b(
                  "com.google.android.libraries.restore.backup.apiservice.BackupOptInApiService",
                  "GetBackupSettingsOptInType");
          methodBuilder.b();
          BackupNotificationConfig defaultInstance = BackupNotificationConfig.DEFAULT_INSTANCE;
          EmptyExtensionRegistry registry = ProtoLiteUtils.a;
          methodBuilder.a = new ProtoLiteMarshaller(defaultInstance);
          OptInRecord defaultInstance2 = OptInRecord.DEFAULT_INSTANCE;
          methodBuilder.b = new ProtoLiteMarshaller(defaultInstance2);
          getMethodResponse = methodBuilder.a();
          backupSettingsOptInTypeMethod = getMethodResponse;
        }
      }
    }
    return getMethodResponse;
  }

  private static volatile MethodDescriptor backupOptInTypeShownMethod;

  /**
   * The RPC name on the wire is the literal GetBackupOptInTypeShownInSuw, not the getter's name,
   * so client and server must both use that string.
   */
  public static MethodDescriptor getBackupOptInTypeShownMethod() {
    MethodDescriptor getMethodResponse = backupOptInTypeShownMethod;
    if (getMethodResponse == null) {
      synchronized (BackupUtil.class) {
        getMethodResponse = backupOptInTypeShownMethod;
        if (getMethodResponse == null) {
          MethodDescriptorBuilder methodBuilder = MethodDescriptor.d();
          methodBuilder.c = GrpcMethodType.UNARY;
          methodBuilder.d =
              MethodDescriptor.b(
                  "com.google.android.libraries.restore.backup.apiservice.BackupOptInApiService",
                  "GetBackupOptInTypeShownInSuw");
          methodBuilder.b();
          PlaceholderMessage defaultInstance = PlaceholderMessage.DEFAULT_INSTANCE;
          EmptyExtensionRegistry registry = ProtoLiteUtils.a;
          methodBuilder.a = new ProtoLiteMarshaller(defaultInstance);
          BackupRequest3 defaultInstance2 = BackupRequest3.DEFAULT_INSTANCE;
          methodBuilder.b = new ProtoLiteMarshaller(defaultInstance2);
          getMethodResponse = methodBuilder.a();
          backupOptInTypeShownMethod = getMethodResponse;
        }
      }
    }
    return getMethodResponse;
  }

  private static volatile MethodDescriptor updateConsentStateMethod;

  /**
   * Same lazy pattern, with BackupStatus2 in field a and BackupItemInfo in field b.
   */
  public static MethodDescriptor getUpdateBackupConsentStateMethod() {
    MethodDescriptor getMethodResponse = updateConsentStateMethod;
    if (getMethodResponse == null) {
      synchronized (BackupUtil.class) {
        getMethodResponse = updateConsentStateMethod;
        if (getMethodResponse == null) {
          MethodDescriptorBuilder methodBuilder = MethodDescriptor.d();
          methodBuilder.c = GrpcMethodType.UNARY;
          methodBuilder.d =
              MethodDescriptor.b(
                  "com.google.android.libraries.restore.backup.apiservice.BackupOptInApiService",
                  "UpdateBackupConsentState");
          methodBuilder.b();
          BackupStatus2 defaultInstance = BackupStatus2.DEFAULT_INSTANCE;
          EmptyExtensionRegistry registry = ProtoLiteUtils.a;
          methodBuilder.a = new ProtoLiteMarshaller(defaultInstance);
          BackupItemInfo defaultInstance2 = BackupItemInfo.DEFAULT_INSTANCE;
          methodBuilder.b = new ProtoLiteMarshaller(defaultInstance2);
          getMethodResponse = methodBuilder.a();
          updateConsentStateMethod = getMethodResponse;
        }
      }
    }
    return getMethodResponse;
  }

  /**
   * Throws NullPointerException if p() returns null, and ClassCastException if the built message
   * is not an OptInRecord.
   */
  public static final OptInRecord buildSettings(MessageBuilder builder) {
    qpt message = (qpt) builder.p();
    message.getClass();
    return (OptInRecord) message;
  }

  /**
   * s() runs on the builder before its held message b is written. version_ records which payload
   * type was stored: 1 here for PhotosOptInState, and 2 in setOptInSettings for
   * PhotosConsentConfig.
   */
  public static final void setOptInTypeShown(
      PhotosOptInState value, MessageBuilder builder) {
    builder.s();
    OptInRecord message = (OptInRecord) builder.b;
    OptInRecord defaultInstance = OptInRecord.DEFAULT_INSTANCE;
    message.payload_ = value;
    message.version_ = 1;
  }

  /**
   * Any payload stored earlier is replaced, along with its version_ tag.
   */
  public static final void setOptInSettings(
      PhotosConsentConfig value, MessageBuilder builder) {
    builder.s();
    OptInRecord message = (OptInRecord) builder.b;
    OptInRecord defaultInstance = OptInRecord.DEFAULT_INSTANCE;
    message.payload_ = value;
    message.version_ = 2;
  }

  /**
   * Returns -1 when the package is not installed. An installed package reports its integer
   * versionCode.
   */
  public static int getVersionCode(PackageManager packageManager, String packageName) {
    try {
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, /* flags= */ 0);
      return packageInfo.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      Diagnostics.INSTANCE.getClass();
      return -1;
    }
  }

  /**
   * Listeners run in the map's iteration order. If one throws, its span is still closed by
   * try-with-resources, but the exception propagates and the remaining listeners do not run.
   */
  public static void runStartupListeners(Map listeners) {
    // Each listener runs inside its own trace span named after its key.
    for (Map.Entry entry : (Set<Map.Entry>) listeners.entrySet()) {
      try (TraceSpan trace =
          FlowFactories.startSpan(222, (String) entry.getKey())) {
        ((StartupListener) ((Provider) entry.getValue()).get()).run();
      }
    }
  }

  /**
   * The suffix is appended to the existing path with no separator added. For example, path /backup
   * with suffix /items gives /backup/items, while suffix items would give /backupitems.
   */
  public static Uri appendPath(Uri base, String suffix) {
    return base.buildUpon().path(String.valueOf(base.getPath()).concat(suffix)).build();
  }

  /**
   * The result future is produced by FutureHelper.transform with a ConstantFunction holding null,
   * run on DefaultFallback.INSTANCE.
   */
  public static ListenableFuture withFallback(ListenableFuture future) {
    return FutureHelper.transform(
        future,
        new ConstantFunction(null),
        DefaultFallback.INSTANCE);
  }

  /**
   * toString and toArray create new objects, so later changes to sb or names do not affect the
   * returned ContentGateway.
   */
  public static final ContentGateway createConfig(
      StringBuilder sb,
      ArrayList names) {
    return new ContentGateway(
        (Object) sb.toString(), (Object) names.toArray(new Object[names.size()]), (short[]) null);
  }
}
