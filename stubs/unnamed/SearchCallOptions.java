// Stand-in for the search library's per-call options, under the name the code gives them: the caller's
// log id and its query options.
package unnamed;

public final class SearchCallOptions {
  public final int callerId;
  public final SearchQueryOptions options;

  public SearchCallOptions(int callerId, SearchQueryOptions options) {
    this.callerId = callerId;
    this.options = options;
  }
}
