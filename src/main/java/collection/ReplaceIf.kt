package collection

/** Replaces, in place, every element that matches with what transform makes of it. */
fun <T> MutableList<T>.replaceIf(predicate: (T) -> Boolean, transform: (T) -> T) {
    for (i in indices) {
        // The size never changes, so the indices stay valid while elements are assigned in place.
        if (predicate(this[i])) this[i] = transform(this[i])
    }
}
