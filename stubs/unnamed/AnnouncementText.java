// Stand-in for setupdesign's accessibility announcement (the app's renamed copy): the text a view announces and the
// accessibility event type it is sent with.
package unnamed;

public final class AnnouncementText {
  public final Object source;
  public final int eventType;
  public final CharSequence text;
  public final Object action;
  public final Object extras;

  public AnnouncementText(Object source, int eventType, CharSequence text, Object action, Object extras) {
    this.source = source;
    this.eventType = eventType;
    this.text = text;
    this.action = action;
    this.extras = extras;
  }
}
