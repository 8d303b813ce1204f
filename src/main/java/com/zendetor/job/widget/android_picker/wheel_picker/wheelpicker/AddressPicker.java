/*
 * Address picker that turns loaded area data into a province list and feeds it to the linkage
 * wheels through an inner provider. The levels that provider exposes depend on addressMode.
 * setAddressLoader parses the data and installs the provider, and setAddressMode reinstalls it
 * when data is already present. In mode 2 the wheels show only the cities and counties of the
 * first province, so onOk reports that province together with the two wheel selections. Lookups by
 * name go through indexOfName.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.LinkageProvider;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnAddressPickedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CityEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CountyEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择器。地址模式：0 省市区，1 省市，2 市区。
 */
public class AddressPicker extends LinkagePicker {
    /**
     * The provider reads this field on every call, so a change only takes effect once the provider
     * is reinstalled, which setAddressMode does.
     */
    private int addressMode = 0;
    private OnAddressPickedListener onAddressPickedListener;
    /**
     * Starts empty, so calling setAddressMode before any data is loaded does not install a
     * provider.
     */
    private List<ProvinceEntity> provinces = new ArrayList<>();

    public AddressPicker(@NonNull Activity activity) {
        super(activity);
    }

    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
        // The provider is only rebuilt when data exists. Setting the mode before setAddressLoader
        // is fine, because the loader installs the provider with whatever mode is current.
        if (!provinces.isEmpty()) wheelLayout.setData(new AddressProvider());
    }

    public void setAddressLoader(TextAddressLoader loader, TextAddressParser parser) {
        // Replaces any earlier data: the loader hands out a copy of its list and the parser builds
        // new entities.
        provinces = parser.parseData(loader.loadData());
        wheelLayout.setData(new AddressProvider());
    }

    /** 按名称选中 */
    public void setDefaultValue(String province, String city, String county) {
        wheelLayout.setDefaultValue(province, city, county);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.onAddressPickedListener = listener;
    }

    @Override
    protected void onOk() {
        // With no listener set, the selection is dropped silently.
        if (onAddressPickedListener == null) return;
        Object first = getFirstWheelView().getCurrentItem();
        Object second = getSecondWheelView().getCurrentItem();
        Object third = getThirdWheelView().getCurrentItem();
        // In mode 2 the first wheel holds cities and the second holds counties of province 0. The
        // province therefore comes from the list rather than from a wheel, and with no data
        // nothing is reported.
        if (addressMode == 2) {
            ProvinceEntity province = provinces.isEmpty() ? null : provinces.get(0);
            if (province == null) return;
            onAddressPickedListener.onAddressPicked(province, (CityEntity) first, (CountyEntity) second);
        } else if (first != null) {
            onAddressPickedListener.onAddressPicked((ProvinceEntity) first, (CityEntity) second,
                    addressMode == 1 ? null : (CountyEntity) third);
        }
    }

    /**
     * Returns the index of the first entity whose name equals name.toString(), or -1 when name is
     * null or nothing matches. Items that are not address entities never match. For a list whose
     * names are A and B, looking up "B" gives 1.
     */
    private static int indexOfName(List<?> list, Object name) {
        if (name == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            String text = item instanceof ProvinceEntity ? ((ProvinceEntity) item).getName()
                    : item instanceof CityEntity ? ((CityEntity) item).getName()
                    : item instanceof CountyEntity ? ((CountyEntity) item).getName() : null;
            if (name.toString().equals(text)) return i;
        }
        return -1;
    }

    /** 省市区三级数据 */
    private class AddressProvider implements LinkageProvider {

        /**
         * An out-of-range index, including -1, gives a new empty list instead of throwing, so the
         * next level simply shows nothing.
         */
        private List<CityEntity> cities(int provinceIndex) {
            if (provinceIndex < 0 || provinceIndex >= provinces.size()) return new ArrayList<>();
            return provinces.get(provinceIndex).getCityList();
        }

        private List<CountyEntity> counties(int provinceIndex, int cityIndex) {
            List<CityEntity> cities = cities(provinceIndex);
            if (cityIndex < 0 || cityIndex >= cities.size()) return new ArrayList<>();
            return cities.get(cityIndex).getCountyList();
        }

        @Override
        public boolean firstLevelVisible() {
            return true;
        }

        @Override
        public boolean thirdLevelVisible() {
            return addressMode == 0;
        }

        @NonNull
        @Override
        public List<?> provideFirstData() {
            // In mode 2 the first level is province 0's cities, not the provinces.
            return addressMode == 2 ? cities(0) : provinces;
        }

        @NonNull
        @Override
        public List<?> linkageSecondData(int firstIndex) {
            // In mode 2 the second level is the counties of the city at firstIndex within province
            // 0.
            return addressMode == 2 ? counties(0, firstIndex) : cities(firstIndex);
        }

        @NonNull
        @Override
        public List<?> linkageThirdData(int firstIndex, int secondIndex) {
            // Only mode 0 has a third level. The other modes always get a fresh empty list here.
            return addressMode == 0 ? counties(firstIndex, secondIndex) : new ArrayList<>();
        }

        @Override
        public int findFirstIndex(Object firstValue) {
            return indexOfName(provideFirstData(), firstValue);
        }

        @Override
        public int findSecondIndex(int firstIndex, Object secondValue) {
            return indexOfName(linkageSecondData(firstIndex), secondValue);
        }

        @Override
        public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
            return indexOfName(linkageThirdData(firstIndex, secondIndex), thirdValue);
        }
    }
}
