// Stand-in for the Google API client's shared default that the Calendar client builder takes beside its
// transport (CalendarClientBuilder's second part, the JSON factory's place in the client builder).
package unnamed;

public final class DefaultSleeper {
  public static final DefaultSleeper INSTANCE = new DefaultSleeper();

  private DefaultSleeper() {}
}
