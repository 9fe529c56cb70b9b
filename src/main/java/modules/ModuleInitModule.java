package modules;

import retrofit2.Retrofit;

/**
 * Asked for once, by the debug view model's graph, after the shared Retrofit is built; it binds
 * nothing.
 */
public final class ModuleInitModule {

    private ModuleInitModule() {}

    /**
     * The parameter ties this step to the Retrofit; the body does nothing.
     */
    public static void provide(Retrofit retrofit) {
    }
}
