/*
 * Immutable value holding a payload's medium code, its bytes received so far and a large-file
 * flag, with equality, hashing and text form all built from those three fields.
 */
package unnamed;

public final class InProgressPayload {
	public final int medium;
	public final long receivedBytes;
	public final boolean largeFile;
	public InProgressPayload(int medium, long receivedBytes,
			boolean largeFile) {
		this.medium = medium;
		this.receivedBytes = receivedBytes;
		this.largeFile = largeFile;
	}
	@Override
	public final boolean equals(Object other) {
		return this == other || other instanceof InProgressPayload &&
				medium == ((InProgressPayload)other).medium &&
				receivedBytes == ((InProgressPayload)other).receivedBytes &&
				largeFile == ((InProgressPayload)other).largeFile;
	}
	@Override
	public final int hashCode() {
		// Combines the fields in 31-based steps, so objects equal under equals hash alike. For
		// medium 2 the start is 62; hashLong(receivedBytes) is then added, the sum is multiplied
		// by 31, and hashBoolean(largeFile) is added.
		int result = medium * 31;

		return (result + HashUtil.hashLong(receivedBytes)) * 31 +
		HashUtil.hashBoolean(largeFile);
	}
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("InProgressPayload(medium=");
		sb.append(medium);
		sb.append(", receivedBytes=");
		sb.append(receivedBytes);
		sb.append(", isLargeFile=");
		sb.append(largeFile);
		sb.append(')');
		return sb.toString();
	}
}
