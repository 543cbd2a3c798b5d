package unnamed;

/** Logger of one component group, writing under the group and tag, as "Ios:ByteBufferList". */
public class AndroidLogTag extends Logger {
  public AndroidLogTag(String group, String tag) {
    super(group + ":" + tag);
  }
}
