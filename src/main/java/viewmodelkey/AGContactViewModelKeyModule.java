package viewmodelkey;

/**
 * The key of AGContactViewModel in the view-model map.
 */
public final class AGContactViewModelKeyModule {

    private AGContactViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGContactViewModel";
    }
}
