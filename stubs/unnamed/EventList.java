// Stand-in for the Google Calendar API's Events model (com.google.api.services.calendar.model.Events): one page
// of events, as an instances query answers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventList {
  public List<ApplyOptions> items = new ArrayList<>();
}
