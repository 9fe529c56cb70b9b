package viewmodelkey;

/**
 * The key of AGIntegralViewModel in the view-model map.
 */
public final class AGIntegralViewModelKeyModule {

    private AGIntegralViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGIntegralViewModel";
    }
}
