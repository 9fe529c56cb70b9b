package query

import android.net.Uri
import android.os.Bundle

/**
 * Describes a content query: the [uri] to query, the [projection] columns and the [sortOrder].
 */
abstract class CursorQuery(open val uri: Uri, open val projection: Array<String>, open val sortOrder: String) {
    companion object {}

    /**
     * Builds the selection clause from the values in bundle.
     */
    abstract fun buildSelection(bundle: Bundle): String
}
