package listener

/** What the "open VIP" tips popup reports, and the points one VIP day costs (1.5 = 1500 points). */
interface VipTipsListener {
    /**
     * Called when the tips popup is ready.
     */
    fun onVipReady()

    fun onPrivilegesClick()

    fun onUpgradeClick()

    /**
     * Points per VIP day in thousands, as the example shows.
     */
    fun getIntegral(): Double

    fun onExchangeConfirm()
}
