// Stand-in for androidx.work.Data.Builder: j(key, value) puts a value, f() builds the Data.
package unnamed;

import androidx.work.Data;

public final class WorkDataBuilder {
  private final Data.Builder builder = new Data.Builder();

  /** The obfuscated class's no-argument constructor (its parameter is an unused marker). */
  public WorkDataBuilder(char[] unused) {
  }

  public void j(String key, Object value) {
    builder.put(key, value);
  }

  public Data f() {
    return builder.build();
  }
}
