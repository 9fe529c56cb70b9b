package query

import android.database.Cursor

/**
 * Maps the current row of a [Cursor] to a value.
 */
interface CursorMapper {
    fun map(cursor: Cursor): Any?
    fun mapChecked(cursor: Cursor): Any? {
        return map(cursor)
    }
    
    companion object {
        /**
         * Adapts a function so each cursor row goes through action.invoke.
         */
        fun createMapper(action: (Cursor) -> Any?): CursorMapper = object : CursorMapper {
            override fun map(cursor: Cursor): Any? {
                return action.invoke(cursor)
            }
        }
    }
}
