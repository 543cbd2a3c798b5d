// Stand-in for androidx.appsearch.app.GenericDocument: an indexed document, with its schema type and the
// package that wrote it; toDocumentClass gives it back as its document class.
package androidx.appsearch.app;

public final class GenericDocument {
  private final String packageName;
  private final Object document;

  public GenericDocument(String packageName, Object document) {
    this.packageName = packageName;
    this.document = document;
  }

  /** The schema type: the document class's simple name (as SearchSpec filters by). */
  public String getSchemaType() {
    return document.getClass().getSimpleName();
  }

  public String getPackageName() {
    return packageName;
  }

  /** The document as documentClass; a document of another class is refused. */
  public <T> T toDocumentClass(Class<T> documentClass) {
    if (!documentClass.isInstance(document)) {
      throw new IllegalArgumentException(getSchemaType() + " is not a " + documentClass.getSimpleName());
    }
    return documentClass.cast(document);
  }
}
