// Stand-in for android.service.personalcontext.PersonalContextManager (a platform service newer than this
// app's host SDK, so getSystemService gives none here): which context understanders are enabled.
package android.service.personalcontext;

import android.app.personalcontext.understander.RegistrationResponse;
import android.content.ComponentName;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PersonalContextManager {
  private final Set<ComponentName> enabled = new LinkedHashSet<>();
  private final List<RegistrationResponse> responses = new ArrayList<>();

  public synchronized List<ComponentName> getEnabledUnderstanders() {
    return new ArrayList<>(enabled);
  }

  /** Enables at once: with no dialog to show here, the request is taken as granted. */
  public synchronized void requestUnderstanderEnabled(ComponentName understander, int reason) {
    enabled.add(understander);
  }

  public synchronized void setUnderstanderEnabled(ComponentName understander, int reason, boolean enable) {
    if (enable) {
      enabled.add(understander);
    } else {
      enabled.remove(understander);
    }
  }

  public synchronized void respondToUnderstanderRegistrationRequest(RegistrationResponse response) {
    responses.add(response);
  }
}
