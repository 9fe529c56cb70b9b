package app.config

/**
 * The backend's base URL: the system property backend.url when it is set (the local test backend
 * sets it when it starts), else the default.
 */
object BaseUrlProvider {
    private const val DEFAULT_URL = "http://localhost:8080/"

    fun getDefaultUrl(): String = DEFAULT_URL

    /**
     * Read on each call, so a property set after startup is still picked up.
     */
    fun getBaseUrl(): String = System.getProperty("backend.url") ?: DEFAULT_URL
}
