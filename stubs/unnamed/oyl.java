// Stand-in for a class that R8 merged from Google libraries (guava's Ascii and Futures among them), under the
// app's obfuscated name: the members its callers use.
package unnamed;

public final class oyl {
  private oyl() {}

  /** Ascii.toUpperCase: upper-cases the ASCII letters a-z only. */
  public static String b(String string) {
    StringBuilder out = new StringBuilder(string.length());
    for (int i = 0; i < string.length(); i++) {
      char c = string.charAt(i);
      out.append(c >= 'a' && c <= 'z' ? (char) (c - 'a' + 'A') : c);
    }
    return out.toString();
  }

  /** Futures.transform: a future of function applied to future's value, run on executor. */
  public static ListenableFuture G(ListenableFuture future, java.util.function.Function function, java.util.concurrent.Executor executor) {
    return FutureHelper.transform(future, function::apply, executor);
  }
}
