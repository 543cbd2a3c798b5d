package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;

public class NoteMediaEncodingTest {
  /** A note's attached media carries its bytes as URL-safe Base64 without padding, readable back. */
  @Test
  public void mediaBytesAreUrlSafeUnpaddedAndSurviveTheRequestMap() {
    byte[] bytes = {(byte) 0xfb, (byte) 0xff, 0x01, 0x3e};
    Media media = new Media();
    media.setMediaBytes(bytes);
    CreateNoteRequest request = new CreateNoteRequest();
    request.set("mediaToAttach", Collections.singletonList(media));

    String text = request.mediaToAttach.get(0).mediaBytes;
    assertEquals("-_8BPg", text);
    assertArrayEquals(bytes, ByteStringCodec.instance.getCodec().decode(text));
  }

  /** The auth code is stored one above the reported code; 0 reports none. */
  @Test
  public void serverAuthErrorReportsItsCode() {
    assertTrue(new ServerAuthException(4).toString().endsWith("\n\terror auth code : 3"));
    assertTrue(new ServerAuthException(0).toString().endsWith("\n\terror auth code : null"));
  }
}
