package unnamed;

public final class AlarmsCounter extends thy implements thd {
  public static final AlarmsCounter alarmsCounter = new AlarmsCounter();

  public AlarmsCounter() {
    super(1, TypedListRecord.class, "getAlarmsCount", "getAlarmsCount()I", 0);
  }

  /**
   * Returns the size of values, so an empty list gives 0. A null record throws
   * NullPointerException.
   */
  @Override
  public final Object a(Object arg) {
    TypedListRecord alarmsProto = (TypedListRecord) arg;
    alarmsProto.getClass();
    return alarmsProto.values.size();
  }
}
