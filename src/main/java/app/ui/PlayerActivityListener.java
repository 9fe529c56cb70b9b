/*
 * An interface that declares one method, which receives a PlayerActivity.
 */
package app.ui;

import com.norbelia.video.player.PlayerActivity;

public interface PlayerActivityListener {

    void injectPlayerActivity(PlayerActivity activity);

}
