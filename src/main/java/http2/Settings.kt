package http2

/**
 * Settings describe characteristics of the sending peer, which are used by the receiving peer.
 * Unset values fall back to defaults in the typed accessors.
 */
class Settings {
    /** Bitfield of which flags that values.  */
    private var set = 0

    /** Flag values.  */
    private val values = IntArray(10)

    /**
     * Reads the raw slot without checking the set mask, so an unset id returns 0; ids outside 0..9
     * throw.
     */
    operator fun get(id: Int): Int {
        return values[id]
    }

    /**
     * Returns -1. If unset.
     */
    fun getHeaderTableSize(): Int {
        // Bit 1 of the set mask guards slot 1; an unset header table size reports -1 rather than a
        // size.
        return if ((set and (1 shl 1)) != 0
        ) values[1]
        else -1
    }

    fun getMaxFrameSize(): Int {
        return if ((set and (1 shl 7)) != 0
        ) values[7]
        else 16384
    }

    fun getMaxConcurrentStreams(): Int {
        return if ((set and (1 shl 4)) != 0
        ) values[4]
        else Int.MAX_VALUE
    }

    fun getInitialWindowSize(defaultValue: Int): Int {
        return if ((set and (1 shl 5)) != 0
        ) values[5]
        else defaultValue
    }

    /** Returns true if a value has been assigned for the setting `id`.  */
    fun isSet(id: Int): Boolean {
        return ((1 shl id) and set) != 0
    }

    /**
     * Copies only the values other has assigned; settings set here but absent in other are kept.
     */
    fun merge(other: Settings) {
        for (i in 0 until 10) {
            if (other.isSet(i)) set(i, other[i])
        }
    }

    fun set(id: Int, value: Int): Settings {
        // Ids outside 0..9 are dropped so they never index past the array or touch the mask.
        if (id < 0 || id >= values.size) {
            return this // Discard unknown settings.
        }

        val bit = 1 shl id
        set = set or bit
        values[id] = value
        return this
    }

    /** Returns the number of settings that have values assigned.  */
    fun size(): Int {
        // Each assigned id owns one bit, so the count of set bits equals the number of assigned
        // settings.
        return Integer.bitCount(set)
    }

    companion object
}
