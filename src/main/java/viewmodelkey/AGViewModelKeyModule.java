package viewmodelkey;

/**
 * The key of AGViewModel in the view-model map.
 */
public final class AGViewModelKeyModule {

    private AGViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGViewModel";
    }
}
