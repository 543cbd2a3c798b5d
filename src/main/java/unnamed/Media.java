package unnamed;

public final class Media extends GenericModel {

  @Key public String mediaBytes;
  @Key private ItemId2 mediaId;
  @Key private String mediaUrl;

  public Media() {}

  /**
   * Overwrites any earlier mediaBytes with the codec's text encoding. This object does not keep
   * the array itself.
   */
  public final void setMediaBytes(byte[] bytes) {
    // Reading the field makes sure the encoding helper class is loaded.
    int unused = EncodingSupport.initMarker;
    mediaBytes = ByteStringCodec.instance.getCodec().encode(bytes);
  }

  @Override
  public Media clone() {
    return (Media) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }

  // The argument is not used; the superclass is always given 0.
  public Media(int i) {
    super(0);
  }
}
