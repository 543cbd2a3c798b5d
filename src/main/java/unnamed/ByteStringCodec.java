package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Locale;

/**
 * Turns bytes into text and back: hexadecimal (DEFAULT, upper case) or Base64 with the URL-safe
 * alphabet (instance). Each variant method returns a new codec and leaves this one as it is.
 */
public final class ByteStringCodec {
    /** Upper-case hexadecimal. */
    public static final ByteStringCodec DEFAULT = new ByteStringCodec(false, true, false, false);
    /** URL-safe Base64 with padding; getCodec() gives it without padding, as request fields carry bytes. */
    public static final ByteStringCodec instance = new ByteStringCodec(true, true, false, false);

    private final boolean base64;
    private final boolean padding;
    private final boolean lowerCase;
    private final boolean ignoreCase;

    private ByteStringCodec(boolean base64, boolean padding, boolean lowerCase, boolean ignoreCase) {
        this.base64 = base64;
        this.padding = padding;
        this.lowerCase = lowerCase;
        this.ignoreCase = ignoreCase;
    }

    /** The codec that model fields use for byte values: this one without padding. */
    public ByteStringCodec getCodec() {
        return omitPadding();
    }

    public ByteStringCodec omitPadding() {
        return new ByteStringCodec(base64, false, lowerCase, ignoreCase);
    }

    /** Hexadecimal in lower case; Base64 has both cases in its alphabet and cannot change it. */
    public ByteStringCodec lowerCase() {
        if (base64) {
            throw new IllegalStateException("Base64 has a mixed-case alphabet");
        }
        return new ByteStringCodec(false, padding, true, ignoreCase);
    }

    /** This codec decoding hexadecimal digits of either case. */
    public ByteStringCodec variant() {
        return new ByteStringCodec(base64, padding, lowerCase, true);
    }

    public String encode(byte[] bytes) {
        if (base64) {
            Base64.Encoder encoder = Base64.getUrlEncoder();
            return (padding ? encoder : encoder.withoutPadding()).encodeToString(bytes);
        }
        char[] digits = (lowerCase ? "0123456789abcdef" : "0123456789ABCDEF").toCharArray();
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(digits[(b >> 4) & 0xF]).append(digits[b & 0xF]);
        }
        return text.toString();
    }

    /** Decodes text that encode gives; anything else throws IllegalArgumentException. */
    public byte[] decode(CharSequence chars) {
        String text = chars.toString();
        if (base64) {
            return Base64.getUrlDecoder().decode(text);
        }
        if (ignoreCase) {
            text = lowerCase ? text.toLowerCase(Locale.ROOT) : text.toUpperCase(Locale.ROOT);
        }
        if (text.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd number of hex digits: " + text.length());
        }
        String digits = lowerCase ? "0123456789abcdef" : "0123456789ABCDEF";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(text.length() / 2);
        for (int i = 0; i < text.length(); i += 2) {
            int high = digits.indexOf(text.charAt(i));
            int low = digits.indexOf(text.charAt(i + 1));
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex digit at " + (high < 0 ? i : i + 1));
            }
            bytes.write((high << 4) | low);
        }
        return bytes.toByteArray();
    }
}
