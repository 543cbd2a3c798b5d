/*
 * Forwards the package name of each install session that is created, changes activity or progress,
 * or finishes into a ProducerScope through ChannelSends.trySend; badging changes send nothing.
 */
package unnamed;
import kotlinx.coroutines.channels.ProducerScope;

import android.content.pm.PackageInstaller;

/**
 * A callback that listens for install session events and reports the package of the session.
 */
public final class InstallSessionCallback extends PackageInstaller.SessionCallback {
  final PackageInstaller installer;
  final ProducerScope listener;

  public InstallSessionCallback(PackageInstaller pm, ProducerScope backgroundTaskScheduler) {
    this.installer = pm;
    this.listener = backgroundTaskScheduler;
  }

  private void onSessionChanged(final int sessionId) {
    PackageInstaller.SessionInfo info = installer.getSessionInfo(sessionId);
    // getSessionInfo returns null for a session the installer no longer knows, and a session may
    // have no app package name; in both cases nothing is sent.
    if (info != null) {
      String packageName = info.getAppPackageName();
      if (packageName != null) {
          ChannelSends.trySend(listener, packageName);
      }
    }
  }

  @Override
  public void onCreated(final int sessionId) {
      onSessionChanged(sessionId);
  }

  @Override
  public void onBadgingChanged(final int sessionId) {}

  @Override
  public void onActiveChanged(final int sessionId, final boolean active) {
      onSessionChanged(sessionId);
  }

  @Override
  public void onProgressChanged(final int sessionId, final float progress) {
      onSessionChanged(sessionId);
  }

  @Override
  public void onFinished(final int sessionId, final boolean success) {
      onSessionChanged(sessionId);
  }
}
