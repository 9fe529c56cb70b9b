package viewmodelkey;

/**
 * The key of AGAppMarketViewModel in the view-model map.
 */
public final class AGAppMarketViewModelKeyModule {

    private AGAppMarketViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGAppMarketViewModel";
    }
}
