// Stand-in for AppSearch's platform-storage document converter (a platform GenericDocument to the
// library's document), under the name the code gives it. No AppSearch library is here: converting fails.
package unnamed;

import android.app.appsearch.GenericDocument;

public final class DocumentConverter {
  private DocumentConverter() {}

  public static Object convert(GenericDocument document, Object conversionContext) {
    throw new UnsupportedOperationException("AppSearch document conversion is not available");
  }
}
