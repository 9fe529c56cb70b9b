package viewmodelkey;

/**
 * The key of AGWithdrawHistoryViewModel in the view-model map.
 */
public final class AGWithdrawHistoryViewModelKeyModule {

    private AGWithdrawHistoryViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGWithdrawHistoryViewModel";
    }
}
