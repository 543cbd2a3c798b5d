/*
 * Holds a single eventId key field; clone narrows the result type and set writes through
 * setInternal.
 */
package unnamed;

public final class CalendarMetadata extends GenericModel {

  @Key private String eventId;

  @Override
  public CalendarMetadata clone() {
    return (CalendarMetadata) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
