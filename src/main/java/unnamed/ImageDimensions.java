/*
 * Immutable width and height pair with value equality. Two instances are equal when both fields
 * match, and the hash is width * 31 + height.
 */
package unnamed;

final class ImageDimensions {
	public final int width;
	public final int height;

	public ImageDimensions(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean z = false;
		if (this != obj) {
			if (!(obj instanceof ImageDimensions)) {
				return false;
			}
			ImageDimensions imageDimensions = (ImageDimensions) obj;
			if (this.width == imageDimensions.width) {
				if (this.height == imageDimensions.height) {
					z = true;
				}
				return z;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// For example, 4 x 3 hashes to 127. Different pairs such as 0 x 31 and 1 x 0 both hash to
		// 31, and equals still tells them apart.
		return (this.width * 31) + this.height;
	}

	@Override
	public final String toString() {
		return "ImageDimensions(width=" + this.width + ", height=" + this.height + ")";
	}
}
