/*
 * Static helpers for primitive arrays: shared zero-length arrays, binary search over the sorted
 * first `size` elements of an int or long array, and rounding a buffer size up a fixed ladder.
 */
package unnamed;

public final class ArrayUtils
{
	public static final int[] EMPTY_INTS = new int[0];
	public static final long[] EMPTY_LONGS = new long[0];
	public static final Object[] EMPTY_OBJECTS = new Object[0];

	public static final int binarySearchInt(int[] a, int size, int value) {
		int low = 0;
		int high = size - 1;

		while (low <= high) {
			// Parsed as (low + high) >>> 1, so the unsigned shift keeps the midpoint right even if
			// the sum overflows. Example: {1,3,5}, size 3, value 4 ends with low 2 and returns ~2,
			// which is -3. Size 0 returns -1.
			int mid = low + high >>> 1;
			int midVal = a[mid];
			if (midVal < value) {
				low = mid + 1;
			} else {
				if (midVal <= value) {
					return mid;
				}

				high = mid - 1;
			}
		}
		return ~low;
	}

	public static final int binarySearchLong(long[] a, int size, long value) {
		int low = 0;
		int high = size - 1;

		while (low <= high) {
			int mid = low + high >>> 1;
			long midVal = a[mid];
			if (midVal < value) {
				low = mid + 1;
			} else {
				if (midVal <= value) {
					return mid;
				}

				high = mid - 1;
			}
		}
		return ~low;
	}

	// Rounds up to the smallest (2^i - 12) for i in [4, 32) that is not below the given size.
	public static final int nextBufferSize(int currentSize) {
		for(int i = 4; i < 32; ++i) {
			// Example: 100 skips 4, 20 and 52 and becomes 116. Sizes above the i = 31 step come
			// back unchanged.
			int nextSize = (1 << i) - 12;
			if (currentSize <= nextSize) {
				currentSize = nextSize;
				break;
			}
		}
		return currentSize;
	}
}
