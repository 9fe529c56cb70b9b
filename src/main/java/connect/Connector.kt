package connect

import java.io.IOException
import okhttp3.Route

/**
 * Finds a route to connect through, following the plans of its [routePlanner].
 */
interface Connector {
    /**
     * The planner whose plans connect follows.
     */
    val routePlanner: RoutePlanner

    /**
     * Throws when no route can be connected.
     */
    @Throws(IOException::class)
    fun connect(): Route
}
