/*
 * Returns a new picture-in-picture parameters builder on each call.
 */
package app.ui;

import android.app.PictureInPictureParams;

public abstract class PipParams {
    public static PictureInPictureParams.Builder newPipParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
