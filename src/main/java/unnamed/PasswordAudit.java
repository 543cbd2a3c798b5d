package unnamed;

/**
 * A family of counted failures that CategoryCountEncoder tells apart by class (its own detail type
 * id); no file shows its constants or an importer that counts it, so it has none.
 */
public enum PasswordAudit implements CategoryKey {
}
