// Stand-in for setupdesign's announcement task (the app's renamed copy): announces its text on the view it is attached to.
package unnamed;

import android.view.View;

public final class AnnounceRunnable {
  private final AnnouncementText announcement;

  public AnnounceRunnable(AnnouncementText announcement) {
    this.announcement = announcement;
  }

  public void run(View view) {
    view.announceForAccessibility(announcement.text);
  }
}
