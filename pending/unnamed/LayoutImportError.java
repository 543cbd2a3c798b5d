package unnamed;

/**
 * Failure reasons reported while importing a launcher layout.
 */
public enum LayoutImportError implements FailureReason3 {
    PROTO_PARSE,
    INCREMENT_FUN,
    IMPORT_EXCEPTION;

    static {
        spx.l(LayoutImportError.values());
    }

}
