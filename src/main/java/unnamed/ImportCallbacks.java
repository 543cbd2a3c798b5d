package unnamed;

/**
 * One of the importer types that the credentials importer (CredentialImporter) and the summary
 * registries' importers share; its callers hold it as a type only and call none of its members.
 */
public interface ImportCallbacks {
}
