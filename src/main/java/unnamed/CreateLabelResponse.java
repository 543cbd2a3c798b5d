/*
 * Carries the Label2 read back by CreateLabelCall in the public label field; set writes through
 * setInternal.
 */
package unnamed;

/** Response from creating a label. */
public final class CreateLabelResponse extends GenericModel {

  @Key public Label2 label;

  @Override
  public CreateLabelResponse clone() {
    return (CreateLabelResponse) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
