/*
 * Wraps a provider cursor together with the ContentProviderClient it came from. close releases the
 * client even if closing the cursor throws. The move methods separate a normal end of data from a
 * cursor whose rows vanished, which they report as CursorProcessDiedException. They compare the
 * target position against a cached row count; getCount and a successful requery refresh that
 * count.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.database.CursorWrapper;

public final class ReleasingCursorWrapper extends CursorWrapper {
    private final ContentProviderClient client;
    /**
     * -1 means the count has not been read yet. Any other value is the last count seen.
     */
    private int cachedCount;

    public ReleasingCursorWrapper(Cursor cursor, ContentProviderClient contentProviderClient) {
        super(cursor);
        this.cachedCount = -1;
        this.client = contentProviderClient;
    }

    /**
     * Uses the cached count when present. Otherwise it calls getCount, which fills the cache.
     */
    private final int getCachedCount() {
        int i = this.cachedCount;
        if (i != -1) {
            return i;
        }
        int count = getCount();
        this.cachedCount = count;
        return count;
    }

    @Override // android.database.CursorWrapper, android.database.Cursor
    public final void close() {
        try {
            getWrappedCursor().close();
        } finally {
            // Runs in finally so the client is released even when closing the wrapped cursor
            // throws.
            ProtoHelpers.closeQuietly(this.client);
        }
    }

    @Override // android.database.CursorWrapper, android.database.Cursor
    public final int getCount() {
        int count = super.getCount();
        this.cachedCount = count;
        return count;
    }

    // A failed move to a position inside the known range means the providing process died
    @Override // android.database.CursorWrapper, android.database.Cursor
    public final boolean move(int i) {
        // The target is computed before moving because the move changes the position. Example: at
        // position 3 of 10 rows, move(2) targets 5, which is in range, so a failed move throws.
        // move(10) targets 13, which is past the end, so it returns false.
        int position = getPosition() + i;
        boolean move = super.move(i);
        if (move) {
            return true;
        }
        if (position < 0 || position >= getCachedCount()) {
            return false;
        }
        throw new CursorProcessDiedException();
    }

    @Override // android.database.CursorWrapper, android.database.Cursor
    public final boolean moveToFirst() {
        boolean moveToFirst = super.moveToFirst();
        if (moveToFirst) {
            return true;
        }
        // A failed move on an empty result is normal. With rows known to exist, it means the data
        // is gone.
        if (getCachedCount() == 0) {
            return false;
        }
        throw new CursorProcessDiedException();
    }

    @Override // android.database.CursorWrapper, android.database.Cursor
    public final boolean moveToLast() {
        boolean moveToLast = super.moveToLast();
        if (moveToLast) {
            return true;
        }
        if (getCachedCount() == 0) {
            return false;
        }
        throw new CursorProcessDiedException();
    }

    @Override // android.database.CursorWrapper, android.database.Cursor
    public final boolean moveToNext() {
        boolean moveToNext = super.moveToNext();
        if (moveToNext) {
            return true;
        }
        // Failing while past the last row is an ordinary end of iteration. Failing anywhere else
        // throws.
        if (isAfterLast()) {
            return false;
        }
        throw new CursorProcessDiedException();
    }

    @Override // android.database.CursorWrapper, android.database.Cursor
    public final boolean moveToPosition(int i) {
        boolean moveToPosition = super.moveToPosition(i);
        if (moveToPosition) {
            return true;
        }
        // Example: with 10 rows cached, a failed moveToPosition(4) throws, while
        // moveToPosition(10) or -1 just returns false.
        if (i < 0 || i >= getCachedCount()) {
            return false;
        }
        throw new CursorProcessDiedException();
    }

    @Override // android.database.CursorWrapper, android.database.Cursor
    public final boolean moveToPrevious() {
        boolean moveToPrevious = super.moveToPrevious();
        if (moveToPrevious) {
            return true;
        }
        // Failing while before the first row is ordinary. Failing anywhere else throws.
        if (isBeforeFirst()) {
            return false;
        }
        throw new CursorProcessDiedException();
    }

    @Override // android.database.CursorWrapper, android.database.Cursor
    public final boolean requery() {
        boolean requery = super.requery();
        if (requery) {
            // A successful requery may change the number of rows, so the cached count is refreshed
            // through getCount.
            getCount();
        }
        return requery;
    }

    @Override // android.database.CursorWrapper, android.database.Cursor
    public final String toString() {
        return getWrappedCursor().toString();
    }
}
