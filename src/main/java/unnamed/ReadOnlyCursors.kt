package unnamed

import android.database.Cursor

// The by-name cursor getters as the Kotlin callers call them (extensions); CursorColumns holds them for Java.

fun Cursor.getStringOrNull(column: String): String? = CursorColumns.getStringOrNull(this, column)

fun Cursor.getIntOrNull(column: String): Int? = CursorColumns.getIntOrNull(this, column)

fun Cursor.getLongOrNull(column: String): Long? = CursorColumns.getLongOrNull(this, column)

fun Cursor.getString(column: String): String = CursorColumns.getString(this, column)

fun Cursor.getInt(column: String): Int = CursorColumns.getInt(this, column)

fun Cursor.getLong(column: String): Long = CursorColumns.getLong(this, column)
