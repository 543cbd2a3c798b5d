// Stand-in for the Google API client's GenericUrl: a request URL.
package unnamed;

public final class GenericUrl {
  public final String url;

  public GenericUrl(String url) {
    this.url = url;
  }

  @Override
  public String toString() {
    return url;
  }
}
