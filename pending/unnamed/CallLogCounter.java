package unnamed;

public final class CallLogCounter extends thy implements thd {
  public static final CallLogCounter callLogCounter = new CallLogCounter();

  public CallLogCounter() {
    super(1, CalendarDetailsList.class, "getCallLogCount", "getCallLogCount()I", 0);
  }

  /**
   * Returns the size of callLogs, so an empty list gives 0. A null record throws
   * NullPointerException.
   */
  @Override
  public final Object a(Object arg) {
    CalendarDetailsList callLogList = (CalendarDetailsList) arg;
    callLogList.getClass();
    return callLogList.callLogs.size();
  }
}
