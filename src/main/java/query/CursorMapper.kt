package query

import android.database.Cursor
import he.ColorTransform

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
         * Adapts a ColorTransform so each cursor row goes through action.invoke.
         */
        fun createMapper(action: ColorTransform): CursorMapper = object : CursorMapper {
            override fun map(cursor: Cursor): Any? {
                return action.invoke(cursor)
            }
        }
    }
}
