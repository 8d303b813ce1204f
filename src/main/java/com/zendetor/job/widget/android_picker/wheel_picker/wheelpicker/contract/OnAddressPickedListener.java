/*
 * Receives the chosen address from AddressPicker on ok. The county is null in two-level mode, and
 * in city-county mode the province is the first one in the data.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CityEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CountyEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
