/*
 * Receives the setup notification service's reply to a portal registration on transaction 1, then
 * ends the binding that carried the request, using the context and connection that
 * PortalServiceConnection supplied.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Stub for SetupNotificationService's IPortalRegisterResultListener. Logs a successful portal
 * registration or reports the error, then unbinds the service connection.
 */
public final class PortalRegisterResultStub extends BinderStub implements IInterface {
  final Context context;

  /**
   * The connection to unbind once a result arrives, on both success and failure.
   */
  final ServiceConnection serviceConnection;

  public PortalRegisterResultStub(Context context, ServiceConnection serviceConnection) {
    super("com.google.android.setupcompat.portal.IPortalRegisterResultListener");
    this.context = context;
    this.serviceConnection = serviceConnection;
  }

  @Override
  protected final boolean onCustomTransact(int i, Parcel data, Parcel exception) {
    boolean handled = false;
    // Only transaction 1 is handled; other codes return false and are reported as not handled.
    if (i == 1) {
      Bundle bundle = ParcelHelper.readParcelable(data, Bundle.CREATOR);
      ParcelHelper.checkNoDataAvail(data);
      if (bundle.getBoolean("Result", false)) {
        boolean portalNotificationAvailable = bundle.getBoolean("PortalNotificationAvailable", false);
        ((LogBuilder) ((LogBuilder) PortalNotifications.logger.atInfo())
                        .withSource("com/google/android/apps/pixelmigrate/migrate/service/PortalNotificationHelper$1","onSuccess", 75, "PortalNotificationHelper.java"))
                .log("Portal Registered Successfully");
      } else {
        // A failed result with no Error entry is reported as Unknown error.
        String errorMessage = bundle.getString("Error", "Unknown error");
        ErrorReporter.reportException(new IllegalStateException(errorMessage));
      }
      // PortalServiceConnection passes itself in here, so this call ends the binding it opened.
      context.unbindService(serviceConnection);
      // Marks the reply as having no exception before the transaction is reported as handled.
      exception.writeNoException();
      handled = true;
    }
    return handled;
  }
}
