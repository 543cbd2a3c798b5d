// Stand-in for AppSearch's API 35 local-storage helper, under the name the code gives it: the holder
// of the value that a platform document is converted with (see DocumentConverter).
package unnamed;

public final class LocalStorageEntriesApi35 {
  public Object countScoresQueryExpression;
}
