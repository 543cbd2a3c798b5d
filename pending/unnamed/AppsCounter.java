package unnamed;

public final class AppsCounter extends thy implements thd {
  public static final AppsCounter appsCounter = new AppsCounter();

  public AppsCounter() {
    super(1, FieldRecord.class, "getAppsCount", "getAppsCount()I", 0);
  }

  /**
   * Returns the size of values, so an empty list gives 0. A null record throws
   * NullPointerException.
   */
  @Override
  public final Object a(Object arg) {
    FieldRecord appRecord = (FieldRecord) arg;
    appRecord.getClass();
    return appRecord.values.size();
  }
}
