package ads

import app.launch.AppContextHolder
import com.norbelia.total.utils.AppMetaData

/**
 * The "Pro" edition: no ads, VIP only through payment. Set by the manifest meta-data "IS_PRO".
 */
object ProState {
    /**
     * Only the exact text "true" turns Pro on; "TRUE" or "1" do not.
     */
    fun isPro(): Boolean = AppMetaData.getMetaDataValue(AppContextHolder.getContext(), "IS_PRO") == "true"
}
