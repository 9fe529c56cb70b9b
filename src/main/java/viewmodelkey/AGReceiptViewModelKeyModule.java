package viewmodelkey;

/**
 * The key of AGReceiptViewModel in the view-model map.
 */
public final class AGReceiptViewModelKeyModule {

    private AGReceiptViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGReceiptViewModel";
    }
}
