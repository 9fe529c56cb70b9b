package viewmodelkey;

/**
 * The key of AGDebugViewModel in the view-model map.
 */
public final class AGDebugViewModelKeyModule {

    private AGDebugViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGDebugViewModel";
    }
}
