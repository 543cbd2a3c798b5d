package unnamed;

public final class TextNote extends GenericModel {

  /**
   * Public, so callers assign text directly. It is reached through Note.textNote.
   */
  @Key public String text;

  public TextNote() {}

  @Override
  public TextNote clone() {
    return (TextNote) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }

  // The argument is not used; the superclass is always given 0.
  public TextNote(int i) {
    super(0);
  }
}
