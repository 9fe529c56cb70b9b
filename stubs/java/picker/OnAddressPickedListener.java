package picker;

import entity.City;
import entity.County;
import entity.Province;

/**
 * Part of the small replacement for the AndroidPicker address wheel: the chosen address.
 */
public interface OnAddressPickedListener {
    void onAddressPicked(Province province, City city, County county);
}
