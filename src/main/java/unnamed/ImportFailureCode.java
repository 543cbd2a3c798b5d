/*
 * Failure codes for notes import steps, typed as ErrorCode2; the values are passed to EnumUtil.l
 * at class load.
 */
package unnamed;

public enum ImportFailureCode implements ErrorCode2 {
	DELETE_CACHED_TARBALL_FAILED,
	NOTE_CONTENT_UPDATE_ON_RETRY_FAILED,
	SORT_NOTES_FAILED,
	NOTE_ALREADY_EXISTS,
	FETCH_ITEM_IDS_FAILED,
	LIST_LABELS_FAILED,
	CREATE_LABEL_FAILED,
	DELETE_DRIVE_PLACEHOLDER_FAILED,
	IMAGE_DIMENSIONS_DECODE_FAILED,
	FILE_SOURCE_CLOSE_FAILED;

	static {
		EnumUtil.l(values());
	}
}
