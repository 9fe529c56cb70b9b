/*
 * A callback interface whose single method receives a MyApp instance.
 */
package app.ui;

import com.norbelia.video.player.MyApp;

public interface AppReadyListener {

    void onAppCreated(MyApp app);

}
