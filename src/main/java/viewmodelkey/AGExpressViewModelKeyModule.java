package viewmodelkey;

/**
 * The key of AGExpressViewModel in the view-model map.
 */
public final class AGExpressViewModelKeyModule {

    private AGExpressViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGExpressViewModel";
    }
}
