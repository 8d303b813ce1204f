/*
 * Converts first-level areas into ProvinceEntity trees for the address picker, one province per
 * area. A province's cities come from the area's own second-level list when that list is
 * non-empty. Otherwise they come from the dictionary's region list, filtered by site id. Only
 * cities built from the dictionary get counties, which are taken from the child region list by
 * parent id. The dictionary is read once per call.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.FirstAreaBean;
import com.zendetor.job.bean.SecondAreaBean;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CityEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CountyEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 把一级地区列表转成 省/市/区 三级数据。
 * 一级地区带二级地区时，二级地区即为“市”；否则一级地区是分站，“市”为字典中属于该分站的地区，
 * “区”为字典中 pid 等于该地区 id 的子地区。
 */
public class TextAddressParser {

    public List<ProvinceEntity> parseData(List<FirstAreaBean> firstAreaBeans) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        // A null input gives an empty list.
        if (firstAreaBeans == null) return provinces;
        // May be null, in which case areas without second-level children get no cities at all.
        DictBean dict = SystemConst.getDict();
        for (FirstAreaBean first : firstAreaBeans) {
            ProvinceEntity province = new ProvinceEntity();
            province.setId(first.getId());
            province.setName(first.getName());
            List<CityEntity> cities = new ArrayList<>();
            // Cities built here keep CityEntity's default empty county list, so in three-level
            // mode their third wheel stays empty.
            if (first.getSecondAreaBeans() != null && !first.getSecondAreaBeans().isEmpty()) {
                for (SecondAreaBean second : first.getSecondAreaBeans()) {
                    CityEntity city = new CityEntity();
                    city.setId(second.getId());
                    city.setLabel(second.getLabel());
                    city.setValue(second.getValue());
                    city.setSite_id(second.getSite_id());
                    cities.add(city);
                }
            } else if (dict != null && dict.getREGION_LIST_V2() != null) {
                for (DictBean.REGIONLISTV2 region : dict.getREGION_LIST_V2()) {
                    // A region goes only under the area whose id equals its site id. For example,
                    // a region with site id 5 lands only under the area with id 5.
                    if (region.getSite_id() != first.getId()) continue;
                    CityEntity city = new CityEntity();
                    city.setId(region.getId());
                    city.setLabel(region.getLabel());
                    city.setValue(region.getValue());
                    city.setSite_id(region.getSite_id());
                    // Each city scans the whole child list again, so the cost grows with the
                    // number of cities times the number of children.
                    city.setCountyList(counties(dict, region.getId()));
                    cities.add(city);
                }
            }
            province.setCityList(cities);
            provinces.add(province);
        }
        return provinces;
    }

    private List<CountyEntity> counties(DictBean dict, int regionId) {
        List<CountyEntity> counties = new ArrayList<>();
        // With no child list, every city gets an empty county list.
        if (dict.getCHILD_REGION_LIST_V2() == null) return counties;
        for (DictBean.REGIONLISTV2 child : dict.getCHILD_REGION_LIST_V2()) {
            // Children are matched to the city by their pid equal to the region's id.
            if (child.getPid() != regionId) continue;
            CountyEntity county = new CountyEntity();
            county.setId(child.getId());
            county.setLabel(child.getLabel());
            county.setValue(child.getValue());
            county.setPid(child.getPid());
            county.setSite_id(child.getSite_id());
            counties.add(county);
        }
        return counties;
    }
}
