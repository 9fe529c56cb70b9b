package viewmodelkey;

/**
 * The key of AGVipTipsPopupWindowViewModel in the view-model map.
 */
public final class AGVipTipsPopupWindowViewModelKeyModule {

    private AGVipTipsPopupWindowViewModelKeyModule() {}

    /**
     * A literal string, so renaming the class does not update it.
     */
    public static String provide() {
        return "com.norbelia.total.viewmodel.AGVipTipsPopupWindowViewModel";
    }
}
