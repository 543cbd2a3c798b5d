// Stand-in for androidx.core.app.NotificationManagerCompat's side-channel manager, under the name the
// code gives it: hands notification tasks to the apps that listen on the notification side channel
// (a service older launchers offered). No such listener is on this host, so the tasks it is sent
// find no one to take them.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public final class SideChannelManager implements Handler.Callback {
  /** Takes messages whose obj is a NotifyTask. */
  public final Handler handler;

  public SideChannelManager(Context context) {
    HandlerThread thread = new HandlerThread("NotificationManagerCompat", 10);
    thread.start();
    this.handler = new Handler(thread.getLooper(), this);
  }

  @Override
  public boolean handleMessage(Message message) {
    return message.obj instanceof NotifyTask;
  }
}
