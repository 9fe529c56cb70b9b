package viewmodelkey;

/**
 * The key of AGVIpViewModel in the view-model map.
 */
public final class AGVIpViewModelKeyModule {

    private AGVIpViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGVIpViewModel";
    }
}
