/*
 * Type, size and name of one device file; getFileInfo fills type and size but not name.
 */
package unnamed;

/** Metadata about a file on the device. */
public final class FileInfo {
	/**
	 * 0 for a directory, 1 for a regular file, -1 otherwise.
	 */
	int type;

	long size;

	String name;

}
