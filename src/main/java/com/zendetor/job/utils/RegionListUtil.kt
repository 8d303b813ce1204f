/*
 * Turns the two region tables in dictBean into a nested province-and-city structure for a wheel
 * picker. regionListV2TransformedFirstArea first refills two shared companion lists: top-level
 * regions from REGION_LIST_V2 and child regions from CHILD_REGION_LIST_V2. It then builds a
 * FirstAreaBean for each top-level entry and gives it every child whose pid equals that entry's
 * childPid. getTransformedAfterData then maps those FirstAreaBeans into ProvinceEntity and
 * CityEntity objects. Because the buffers are shared, each refill replaces whatever an earlier
 * call left in them.
 */
package com.zendetor.job.utils

import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.DictBean
import com.zendetor.job.bean.FirstAreaBean
import com.zendetor.job.bean.MultiChooseRightBean
import com.zendetor.job.bean.MultiChooseRightRightBean
import com.zendetor.job.bean.SecondAreaBean
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CityEntity
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.ProvinceEntity

class RegionListUtil {
    companion object {
        /**
         * Shared buffer for top-level regions. getRegionListV2 returns this same object, so a
         * caller that keeps the list sees its contents replaced on the next refill.
         */
        private val mRightBeans = ArrayList<MultiChooseRightBean>()
        private val mRightRightBeans = ArrayList<MultiChooseRightRightBean>()


        /**
         * Refills the shared mRightRightBeans, which regionListV2TransformedFirstArea scans for
         * children.
         */
        fun getChildRegionListV2() {
            mRightRightBeans.clear()
            // dictBean is read at call time, so if it has been reassigned, the refill uses the new
            // dictionary.
            dictBean.CHILD_REGION_LIST_V2.forEach {
                mRightRightBeans.add(
                    MultiChooseRightRightBean(
                        it.label,
                        it.value,
                        it.site_id,
                        it.id,
                        it.pid,
                        it.isSelect,
                    )
                )
            }
        }

        /**
         * Refills the shared mRightBeans and returns that same list, so the result is never
         * null despite the nullable type.
         */
        fun getRegionListV2(): List<MultiChooseRightBean>? {
            mRightBeans.clear()
            // Top-level entries always start with their select flag set to false, while child
            // entries copy isSelect from the dictionary.
            dictBean.REGION_LIST_V2.forEach {
                mRightBeans.add(
                    MultiChooseRightBean(
                        it.value,
                        it.site_id,
                        it.label,
                        it.id,
                        false
                    )
                )
            }
            return mRightBeans
        }

        /**
         * 获取省市区级联数据
         */
        fun getTransformedAfterData(firstAreaBeanList: List<FirstAreaBean>): List<ProvinceEntity> {
            //省级数据
            val levelOneList: MutableList<ProvinceEntity> = ArrayList<ProvinceEntity>()
            // Provinces keep the input order, and cities keep each province's order. An empty
            // input returns an empty list.
            firstAreaBeanList.forEach {
                val provinceEntity = ProvinceEntity()
                provinceEntity.name = it.name
                // The string template stores the text form of code, whatever its declared type is.
                provinceEntity.code = "${it.code}"
                provinceEntity.id = it.id
                provinceEntity.is_global = it.is_global

                //市级数据
                val levelTwoList = ArrayList<CityEntity>()
                // Each city copies only label, value, site_id and id from its SecondAreaBean.
                it.secondAreaBeans.forEach { secondAreaBean ->
                    val cityEntity = CityEntity()
                    cityEntity.label = secondAreaBean.label
                    cityEntity.value = secondAreaBean.value
                    cityEntity.site_id = secondAreaBean.site_id
                    cityEntity.id = secondAreaBean.id
                    levelTwoList.add(cityEntity)
                }
                provinceEntity.cityList = levelTwoList
                LogUtils.v("secondAreaBean.getName()  ： ${provinceEntity.name}-----secondAreaBeans.size() :      ${provinceEntity.cityList}" )
                levelOneList.add(provinceEntity)
            }
            return levelOneList
        }


        /**
         * v2版本的省市区拉取的数据转换成FirstAreaBean
         */
        fun regionListV2TransformedFirstArea(): ArrayList<FirstAreaBean> {
            val firstAreaBeanList = ArrayList<FirstAreaBean>()
            //获取RegionListv2
            getRegionListV2()
            //获取ChildRegionListV2
            getChildRegionListV2()
            // Both refills above have to run before this loop, because it reads the shared buffers
            // rather than their return values. For P parents and C children it makes P×C
            // comparisons. For example, a parent whose childPid is 5 collects every child with pid
            // 5. A child whose pid matches no parent is dropped, and a pid that matches two
            // parents is copied under both.
            mRightBeans.forEach { firstAreaBean ->
                val superFirstAreaBean = FirstAreaBean()
                superFirstAreaBean.id=firstAreaBean.id
                superFirstAreaBean.name = firstAreaBean.name
                val secondAreaBeanList = ArrayList<SecondAreaBean>()
                mRightRightBeans.forEach { secondAreaBean ->
                    if (firstAreaBean.childPid == secondAreaBean.pid) {
                        val secondAreaBean1 = SecondAreaBean()
                        secondAreaBean1.id=secondAreaBean.id
                        secondAreaBean1.label = secondAreaBean.label
                        secondAreaBean1.value = secondAreaBean.value
                        secondAreaBeanList.add(secondAreaBean1)
                    }
                }
                // A parent with no matching children still gets an empty list, not null.
                superFirstAreaBean.secondAreaBeans = secondAreaBeanList
                firstAreaBeanList.add(superFirstAreaBean)
            }
            return firstAreaBeanList
        }

        /**
         * Set from SystemConst.dict when the companion is first initialised. Because it is a var,
         * it can be replaced, and later refills read the replacement.
         */
        var dictBean = SystemConst.dict
    }
}
