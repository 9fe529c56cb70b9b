package viewmodelkey;

/**
 * The key of AGGoodsViewModel in the view-model map.
 */
public final class AGGoodsViewModelKeyModule {

    private AGGoodsViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGGoodsViewModel";
    }
}
