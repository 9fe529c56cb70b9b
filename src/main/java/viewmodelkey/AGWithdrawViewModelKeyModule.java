package viewmodelkey;

/**
 * The key of AGWithdrawViewModel in the view-model map.
 */
public final class AGWithdrawViewModelKeyModule {

    private AGWithdrawViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGWithdrawViewModel";
    }
}
