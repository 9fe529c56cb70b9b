package viewmodelkey;

/**
 * The key of AGFeedBackViewModel in the view-model map.
 */
public final class AGFeedBackViewModelKeyModule {

    private AGFeedBackViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGFeedBackViewModel";
    }
}
