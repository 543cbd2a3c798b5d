/*
 * Loads three SQL scripts from classpath resources once, during static initialisation, and holds
 * each one as a UTF-8 string constant.
 */
package unnamed;
import kotlin.text.Charsets;
import kotlin.io.TextStreamsKt;

import java.net.URL;
import java.nio.charset.Charset;

public final class MessageSqlScripts {
  public static final MessageSqlScripts INSTANCE = new MessageSqlScripts();
  public static final String TRANSFER_V2_SQL;
  public static final String ADDITIONAL_TRANSFER_SQL;
  public static final String SWIPE_SQL;

  static {
    // INSTANCE is declared above this block, so it is already assigned when its class loader is
    // requested here.
    ClassLoader transferLoader = INSTANCE.getClass().getClassLoader();
    URL transferUrl = transferLoader.getResource("com/google/android/apps/pixelmigrate/message/transfer_v2.sql");
    Charset charset = Charsets.UTF_8;
    // The whole resource is read into memory before decoding; the same read-then-decode steps
    // repeat for the other two scripts.
    byte[] bytes = TextStreamsKt.readBytes(transferUrl);
    TRANSFER_V2_SQL = new String(bytes, charset);
    ClassLoader additionalLoader = INSTANCE.getClass().getClassLoader();
    URL additionalUrl = additionalLoader.getResource("com/google/android/apps/pixelmigrate/message/additional_transfer.sql");
    charset = Charsets.UTF_8;
    bytes = TextStreamsKt.readBytes(additionalUrl);
    ADDITIONAL_TRANSFER_SQL = new String(bytes, charset);
    ClassLoader swipeLoader = INSTANCE.getClass().getClassLoader();
    URL swipeUrl = swipeLoader.getResource("com/google/android/apps/pixelmigrate/message/swipe.sql");
    charset = Charsets.UTF_8;
    bytes = TextStreamsKt.readBytes(swipeUrl);
    SWIPE_SQL = new String(bytes, charset);
  }
}
