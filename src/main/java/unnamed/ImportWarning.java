/*
 * Import outcome codes typed as ErrorCode, passed to EnumUtil.l at class load.
 */
package unnamed;

public enum ImportWarning implements ErrorCode {
	NOTES_IMPORT_IGNORED,
	TRANSFER_DATA_EMPTY,
	NO_NOTES_TO_IMPORT,
	RA_ALREADY_RESTORED,

	ZERO_BYTE_NOTE;

	static {
		EnumUtil.l(values());
	}
}
