package viewmodelkey;

/**
 * The key of AGCurrencyViewModel in the view-model map.
 */
public final class AGCurrencyViewModelKeyModule {

    private AGCurrencyViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGCurrencyViewModel";
    }
}
