// Stand-in for the search library's G3AttributionInfo: the attribution entries an indexed document
// must carry (REQUIRED). This stand-in's index asks for none.
package com.google.android.libraries.mdi.search.g3appsearch.app;

import unnamed.ImmutableSet;
import unnamed.ImmutableSetBase;

public final class G3AttributionInfo {
  public static final ImmutableSetBase<Object> REQUIRED = ImmutableSet.of();

  private G3AttributionInfo() {}
}
