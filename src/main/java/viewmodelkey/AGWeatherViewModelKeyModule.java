package viewmodelkey;

/**
 * The key of AGWeatherViewModel in the view-model map.
 */
public final class AGWeatherViewModelKeyModule {

    private AGWeatherViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGWeatherViewModel";
    }
}
