package viewmodelkey;

/**
 * The key of AGExchangeVipModel in the view-model map.
 */
public final class AGExchangeVipModelKeyModule {

    private AGExchangeVipModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGExchangeVipModel";
    }
}
