// Stand-in for the Google API client's shared JSON factory instance, under the name the code gives its holder.
package unnamed;

public final class JsonFactories {
  public static final JsonFactory JSON = new JsonFactory();

  private JsonFactories() {}
}
