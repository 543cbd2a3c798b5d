// Stand-in for the Google API client's shared JSON factory instance, under the name the code gives its holder.
package unnamed;

public final class JsonFactories {
  public static final dyp JSON = new dyp();

  private JsonFactories() {}
}
