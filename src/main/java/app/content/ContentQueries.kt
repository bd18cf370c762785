/*
 * Reads one column's value through the content resolver; the uri-only form calls the query form
 * with no selection.
 */
package app.content

import android.content.ContentResolver
import android.net.Uri

/**
 * The value of one column in the first row the uri gives, or "" when there is none.
 */
fun ContentResolver.getColumnValue(uri: Uri, column: String): String =
    queryColumn(uri, column, null, null)

/**
 * The value of one column in the first row the query gives, or "" when there is none.
 */
fun ContentResolver.queryColumn(
    uri: Uri,
    column: String,
    selection: String?,
    selectionArgs: Array<String>?,
): String {
    val cursor = query(uri, arrayOf(column), selection, selectionArgs, null) ?: return ""
    return cursor.use {
        val index = it.getColumnIndex(column)
        // A missing column (index -1), no rows or a null value all give ""; use closes the cursor
        // even when reading throws.
        if (index == -1 || !it.moveToFirst()) "" else it.getString(index) ?: ""
    }
}
