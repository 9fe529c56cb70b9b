package viewmodelkey;

/**
 * The key of AGPermissionViewModel in the view-model map.
 */
public final class AGPermissionViewModelKeyModule {

    private AGPermissionViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGPermissionViewModel";
    }
}
