/*
 * Turns a bound setup notification service into a portal registration. On connection it wraps the
 * binder and writes three values into one request: the portal callback, the current user's handle
 * and a result listener. It sends that request as transaction 3. The binding is released by
 * PortalRegisterResultStub when the reply arrives, or here when the binder is null or the send
 * fails.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;
import android.os.UserHandle;

/**
 * A custom {@link ServiceConnection} that sends a {@link PortalCallback} to SetupNotificationService
 * once it's connected.
 */
public final class PortalServiceConnection implements ServiceConnection {
  final PortalCallback portalCallback;

  final Context context;

  public PortalServiceConnection(PortalCallback portalCallback, Context context) {
    this.portalCallback = portalCallback;
    this.context = context;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    if (service != null) {
      IInterface iInterface = service.queryLocalInterface("com.google.android.setupcompat.portal.ISetupNotificationService");
      final SetupNotificationServiceProxy setupNotificationServiceProxy;
      // A binder from the same process may already be the proxy type; otherwise the raw binder is
      // wrapped.
      if (iInterface instanceof SetupNotificationServiceProxy) {
        setupNotificationServiceProxy = (SetupNotificationServiceProxy) iInterface;
      } else {
        setupNotificationServiceProxy = new SetupNotificationServiceProxy(service);
      }
      try {
        PortalCallback portalCallback2 = this.portalCallback;
        Intent bindIntent = PortalConstants.bindIntent;
        UserHandle userHandle = UserHandle.getUserHandleForUid(Process.myUid());
        // The listener gets this connection so it can unbind once the result comes back.
        PortalRegisterResultStub portalRegisterResultStub = new PortalRegisterResultStub(this.context, this);
        Parcel request = setupNotificationServiceProxy.obtainRequestParcel();
        // The service reads the parcel in order, so the writes stay in this sequence: callback,
        // user handle, then listener binder.
        ParcelHelper.writeParcelable(request, portalCallback2);
        ParcelHelper.writeParcelable(request, userHandle);
        ParcelHelper.writeStrongInterface(request, portalRegisterResultStub);
        setupNotificationServiceProxy.transactAndReadVoidChecked(3, request);
      } catch (RemoteException | NullPointerException e) {
        // After a failed send no result may arrive, so the binding is released here instead.
        ErrorReporter.reportException(e);
        context.unbindService(this);
      }
    } else {
      ErrorReporter.reportException(new IllegalStateException("SetupNotification should not return null binder"));
      context.unbindService(this);
    }
  }

  /**
   * Nothing is cleaned up on disconnect; unbinding happens only in the failure paths above and in
   * the result listener.
   */
  @Override
  public final void onServiceDisconnected(ComponentName name) {
  }
}
