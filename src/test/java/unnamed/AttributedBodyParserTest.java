package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** Text from an iOS message's attributed body: short and long length forms, and buffers that are not one. */
public class AttributedBodyParserTest {
    /** A typedstream buffer: header, marker, padding, then NSString, length bytes and the text. */
    private static byte[] body(byte[] length, String text, int trailing) {
        byte[] head = "\u0004\u000bstreamtyped\u0081\u00e8\u0003\u0084\u0001@\u0084\u0084\u0084\u0012NSAttributedString\u0000\u0084\u0084\u0008NSObject\u0000\u0085\u0092\u0084\u0084\u0084"
                .getBytes(StandardCharsets.ISO_8859_1);
        byte[] ns = "NSString\u0001\u0094\u0084\u0001+".getBytes(StandardCharsets.ISO_8859_1);
        byte[] t = text.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[head.length + ns.length + length.length + t.length + trailing];
        int at = 0;
        for (byte[] part : new byte[][] {head, ns, length, t}) {
            System.arraycopy(part, 0, out, at, part.length);
            at += part.length;
        }
        return out;
    }

    @Test
    public void extractsTextWithShortAndLongLengths() {
        assertEquals("Hi there", AttributedBodyParser.extractText(body(new byte[] {8}, "Hi there", 4)));
        String longText = "x".repeat(300);
        assertEquals(longText, AttributedBodyParser.extractText(body(new byte[] {(byte) 0x81, 0x2c, 0x01}, longText, 2)));
    }

    @Test
    public void rejectsOtherBuffers() {
        byte[] good = body(new byte[] {5}, "hello", 3);
        byte[] badMarker = good.clone();
        badMarker[5] = 'X';
        assertNull(AttributedBodyParser.extractText(badMarker));
        // the text must not run to the very end of the buffer
        assertNull(AttributedBodyParser.extractText(body(new byte[] {5}, "hello", 0)));
        assertNull(AttributedBodyParser.extractText(new byte[40]));
    }
}
