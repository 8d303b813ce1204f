/*
 * Shows a bottom sheet describing one VipMealBean. onCreate binds the inflated layout, sets the
 * title and formatted price, then builds label/value rows from the bean and hands them to a
 * BinderAdapter that draws each row with VipMealDetailsBinder. The back icon dismisses the sheet.
 * The buy button only forwards the bean to the supplied listener, so whether the sheet closes
 * after buying is left to that listener.
 */
package com.zendetor.job.ui.my.vip.details

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.zendetor.job.R
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.bean.VipMealBean
import com.zendetor.job.databinding.PopupVipMealDetailsBinding
import com.zendetor.job.utils.MyUtils

/**
 * Bottom popup that lists the details of a VIP meal and offers to buy it.
 */
class VipMealDetailsPopup(
    context: Context,
    private var mVipMealBean: VipMealBean,
    var mListener: OnVipMealDetailsPopupListener
) :
    BottomPopupView(context) {
    /**
     * Assigned in onCreate before initView and setListener run, since both read it.
     */
    private lateinit var mBinding: PopupVipMealDetailsBinding


    /**
     * Rows are added in a fixed order, and each numeric quota appears only when it is above zero,
     * so a zero quota gets no row; for example service_time 3 yields a row whose value is 3
     * followed by the unit text MyUtils.getDateUnit returns for mode.
     */
    private fun initData(): List<CodeValueBean> {
        val list = mutableListOf<CodeValueBean>()
        with(mVipMealBean) {
            if (service_time > 0)
                list.add(
                    CodeValueBean(
                        "会员时长",
                        "$service_time${MyUtils.getDateUnit(mode)}"
                    )
                )
            if (refresh_day > 0) {
                list.add(CodeValueBean("每日发布/刷新数", refresh_day.toString()))
            }
            if (max_release_info_num > 0) {
                list.add(CodeValueBean("最大可发布职位数", max_release_info_num.toString()))
            }
            if (e_money > 0) {
                list.add(CodeValueBean(SystemConst.getEbTextName(), e_money.toString()))
            }
            if (resume_num > 0) {
                list.add(CodeValueBean("简历夹", resume_num.toString()))
            }
            if (max_download_resume_num > 0) {
                list.add(CodeValueBean("简历每日最大下载数", max_download_resume_num.toString()))
            }
            if (stop_num > 0) {
                list.add(CodeValueBean("可暂停次数", stop_num.toString()))
            }
            if (fair_ticket > 0) {
                list.add(CodeValueBean("招聘会卷", fair_ticket.toString()))
            }
            // This region row is always added, with the fallback text when subSite is null.
            list.add(CodeValueBean("职位发布区域", subSite ?: "不限"))
            // The remark row appears only when is_show_remark is exactly 1.
            if (is_show_remark == 1) {
                list.add(CodeValueBean("套餐说明", remark))
            }
        }
        return list
    }


    private lateinit var mAdapter: BinderAdapter
    private fun initView() {
        mBinding.tvTitle.text = mVipMealBean.name
        mBinding.tvPrice.text = MyUtils.formatPrice(mVipMealBean.charge)
        mAdapter = BinderAdapter()
        mAdapter.addItemBinder(CodeValueBean::class.java, VipMealDetailsBinder())
        mBinding.rl.layoutManager = LinearLayoutManager(context)
        mBinding.rl.adapter = mAdapter
        val list = initData()
        // Rows are built once at creation, so they reflect the bean as it was then.
        mAdapter.setList(list)
    }

    private fun setListener() {
        mBinding.ivBack.setOnClickListener {
            dismiss()
        }
        mBinding.btnBuy.setOnClickListener {
            mListener.onBuy(mVipMealBean)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Wraps the already inflated popupImplView instead of inflating a second layout.
        mBinding = PopupVipMealDetailsBinding.bind(popupImplView)
        initView()
        setListener()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_vip_meal_details


}
