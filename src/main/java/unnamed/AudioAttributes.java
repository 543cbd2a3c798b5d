/*
 * Model for audio with a duration and a temporaryUrl; only duration, a Long, is marked @JsonString
 * besides @Key.
 */
package unnamed;

public final class AudioAttributes extends GenericModel {
  @JsonString @Key private Long duration;
  @Key private String temporaryUrl;

  @Override
  public AudioAttributes clone() {
    return (AudioAttributes) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
