/*
 * Value object holding a file name, MIME type, drive file id, an optional NearbyFileSource and a
 * list of reasons. Instances compare, hash and print field by field.
 */
package unnamed;

import java.util.List;

public final class PendingUpload {
	public final String fileName;
	public final String mimeType;
	public final String driveFileId;
	public final NearbyFileSource fileSource;
	public final List reasons;

	public PendingUpload(String fileName, String mimeType, String driveFileId, NearbyFileSource fileSource, List reasons) {
		// getClass() on each of these makes a null argument throw NullPointerException at
		// construction; fileSource is not checked and may be null.
		fileName.getClass();
		mimeType.getClass();
		driveFileId.getClass();
		reasons.getClass();

		this.fileName = fileName;
		this.mimeType = mimeType;
		this.driveFileId = driveFileId;
		this.fileSource = fileSource;
		// The list is stored as given, not copied, so later changes to it by the caller show
		// through here and alter hashCode.
		this.reasons = reasons;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof PendingUpload)) {
				return false;
			}
			PendingUpload pendingUpload = (PendingUpload) obj;
			if (!StringUtils2.b(this.fileName, pendingUpload.fileName)) {
				return false;
			}
			if (!StringUtils2.b(this.mimeType, pendingUpload.mimeType)) {
				return false;
			}
			if (!StringUtils2.b(this.driveFileId, pendingUpload.driveFileId)) {
				return false;
			}
			if (!StringUtils2.b(this.fileSource, pendingUpload.fileSource)) {
				return false;
			}
			if (!StringUtils2.b(this.reasons, pendingUpload.reasons)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The five fields are combined in declaration order with multiplier 31, and a null
		// fileSource contributes 0. The other four fields are non-null by construction, so their
		// hashCode calls cannot throw.
		return (((((((this.fileName.hashCode() * 31) + this.mimeType.hashCode()) * 31) + this.driveFileId.hashCode()) * 31) + (this.fileSource == null ? 0 : this.fileSource.hashCode())) * 31)
			+ this.reasons.hashCode();
	}

	@Override
	public final String toString() {
		return "PendingUpload(fileName=" + this.fileName + ", mimeType=" + this.mimeType + ", driveFileId=" + this.driveFileId + ", fileSource=" + this.fileSource + ", reasons=" + this.reasons + ")";
	}
}
