package repository

/**
 * The debug screen reaches no endpoint: the graph builds this without an API.
 */
class DebugRepository(private val api: Any?)
