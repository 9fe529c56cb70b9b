package viewmodelkey;

/**
 * The key of AGLoginViewModel in the view-model map.
 */
public final class AGLoginViewModelKeyModule {

    private AGLoginViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGLoginViewModel";
    }
}
