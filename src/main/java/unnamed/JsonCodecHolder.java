/*
 * One shared JsonCodec, created when this class is first initialized.
 */
package unnamed;

public final class JsonCodecHolder {
  public static final JsonCodec JSON_CODEC = new JsonCodec();
}
