/*
 * Sets the preferred display mode id on the given window layout parameters.
 */
package app.ui;

import android.view.WindowManager;

public abstract class DisplayModeUtil {

    public static void setPreferredDisplayMode(WindowManager.LayoutParams lp, int displayModeId){
        lp.preferredDisplayModeId = displayModeId;
    }
}
