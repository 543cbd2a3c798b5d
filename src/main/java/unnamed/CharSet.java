package unnamed;

/** A set of chars that a text can be searched for, such as the chars a file name may not hold. */
public abstract class CharSet {

  public abstract boolean matches(char c);

  /** The set of the chars in {@code chars}. */
  public static CharSet ofChars(String chars) {
    final String members = chars;
    return new CharSet() {
      @Override
      public boolean matches(char c) {
        return members.indexOf(c) >= 0;
      }
    };
  }

  /** The index of the first char at or after {@code start} that is in the set, or -1. */
  public int indexIn(CharSequence text, int start) {
    for (int index = start; index < text.length(); index++) {
      if (matches(text.charAt(index))) {
        return index;
      }
    }
    return -1;
  }
}
