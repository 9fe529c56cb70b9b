/*
 * Defines a panel contract to show, hide, clear and fill with items, plus a callback for item
 * display and clicks that receives a ScanEntity.
 */
package app.gallery;

import android.view.View;
import android.widget.FrameLayout;

import com.norbelia.total.image.gallery.entity.ScanEntity;

import java.util.ArrayList;

public interface GalleryPanel {

    void show();

    void hide();

    void clear();

    /**
     * The ArrayList<?> parameter accepts a list of any element type.
     */
    void setItems(ArrayList<?> items);

    interface ItemCallback {
        void onItemShown(ScanEntity scanEntity, FrameLayout frameLayout);

        void onItemClick(View v, int position, ScanEntity scanEntity);
    }

    /**
     * A class nested in an interface is implicitly static, so init is called as
     * GalleryPanel.GalleryPanelHelper.init(panel).
     */
    abstract public class GalleryPanelHelper {

        public static void init(GalleryPanel panel) {

        }
    }
}
