package unnamed;

/** A message under another obfuscated name: {@code l()} is its wire form. */
public interface qod extends qqt {
    byte[] l();
}
