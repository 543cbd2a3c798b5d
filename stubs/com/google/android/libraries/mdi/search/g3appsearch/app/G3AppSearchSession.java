// Stand-in for the search library's AppSearch session: queries the documents that apps indexed on the
// device. This host has no AppSearch index, so every query finds nothing (its first page is empty).
package com.google.android.libraries.mdi.search.g3appsearch.app;

import android.content.Context;
import androidx.appsearch.app.GenericDocument;
import androidx.appsearch.app.SearchSpec;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import unnamed.ByteSearch;
import unnamed.ListenableFuture;
import unnamed.SearchCallOptions;

public final class G3AppSearchSession {
  public final Context context;
  public final Executor executor;

  public G3AppSearchSession(Context context, Executor executor) {
    this.context = context;
    this.executor = executor;
  }

  /** The documents that spec admits: none on this host. */
  public G3SearchResults search(SearchSpec spec, SearchCallOptions options) {
    return new G3SearchResults(new ArrayList<>());
  }

  /** One hit: its document, read when first asked for. */
  public static final class G3SearchResult {
    public final kotlin.Lazy<GenericDocument> document;

    public G3SearchResult(kotlin.Lazy<GenericDocument> document) {
      this.document = document;
    }
  }

  /** The hits of one query, handed out a page at a time; past the last page, pages are empty. */
  public static final class G3SearchResults {
    private static final int PAGE_SIZE = 10;
    private final List<G3SearchResult> results;
    private int next;

    public G3SearchResults(List<G3SearchResult> results) {
      this.results = results;
    }

    public synchronized ListenableFuture<List<G3SearchResult>> nextPage() {
      int end = Math.min(results.size(), next + PAGE_SIZE);
      List<G3SearchResult> page = new ArrayList<>(results.subList(next, end));
      next = end;
      return ByteSearch.immediateFuture(page);
    }
  }
}
