/*
 * Shows the purchasable VIP meals in a list and drives the purchase chain for the one the user
 * picks. Tapping a row opens a details popup, and paying there records the meal id in mBuyId and
 * asks the view model for payment authentication. A true result buys the meal, and the returned
 * order_sn is used to fetch the order. That order then starts a WeChat payment, whose signed
 * fields go to WeChatUtils.wxPay, or an Alipay payment. Every step reacts to a LiveData observer
 * set up once in initCallback.
 */
package com.zendetor.job.ui.my.vip

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BasePopupView
import com.zendetor.job.R
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.OrderBean
import com.zendetor.job.bean.VipBuyMaelBean
import com.zendetor.job.bean.VipMealBean
import com.zendetor.job.databinding.ActivityBuyVipBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.CallPhoneUtils
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.LogUtils
import com.zendetor.job.utils.wechat.WeChatUtils

class BuyVipActivity : BaseActivity<MainViewModel, ActivityBuyVipBinding>() {

    /**
     * Meal chosen in the details popup; it stays null until onPay runs, and the authentication
     * observer refuses to buy while it is null.
     */
    private var mBuyId: Int? = null
    /**
     * lateinit, so initData must assign it before setListener registers the item click listener.
     */
    private lateinit var mAdapter: BinderAdapter
    override fun initData(savedInstanceState: Bundle?) {
        mAdapter = BinderAdapter()
        mAdapter.addItemBinder(VipMealBean::class.java, BuyVipBinder())
        binding.rl.layoutManager = LinearLayoutManager(this)
        binding.rl.adapter = mAdapter

        // Observers are registered before loadData so the first meal-list result has a receiver.
        initCallback()
        loadData()
    }

    override fun loadData() {
        mViewModel.getVipMealList()
    }

    private fun initCallback() {
        mViewModel.vipMealListLiveData.observe(this) {
            it.handler(object : OnCallback<List<VipMealBean>>() {
                override fun onSuccess(data: List<VipMealBean>) {
                    // An empty list shows the empty layout instead of rows; the earlier rows are
                    // not cleared here.
                    if (data.size > 0) {
                        mAdapter.setList(data)
                    } else {
                        mAdapter.setEmptyView(R.layout.empty)
                    }
                }
            })
        }
        mViewModel.authenticationPayLiveData().observe(this) {
            it.handler(object : OnCallback<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    // A null or false authentication result ends the chain silently, with no buy
                    // request.
                    data?.let {
                        if (it){
                            if (mBuyId == null) {
                                ToastUtils.showShort("选择的套餐异常")
                                return
                            }
                            DialogUtils.showLoading(context)
                            mViewModel.buyVipMeal(mBuyId!!)
                        }
                    }
                }

                // Dismisses the loading dialog that onPay showed, once authentication finishes.
                override fun onCompleted() {
                    super.onCompleted()
                    DialogUtils.cancelLoading()
                }
            })
        }
        mViewModel.buyVipMealLiveData().observe(this) {
            it.handler(buyVipMealCallback(this))
        }
        mViewModel.mealOrderLiveData().observe(this) {
            it.handler(mealOrderCallback(this))
        }
        mViewModel.wxPaySign().observe(this) {
            it.handler(object : OnCallback<OrderBean>() {
                override fun onSuccess(data: OrderBean?) {
                    data?.let {
                        LogUtils.v("148---------date : $data")
                        WeChatUtils.wxPay(
                            it.appid,
                            it.partnerid,
                            it.prepayid,
                            it.noncestr,
                            it.timestamp,
                            it.sign
                        )
                    }
                }
            })
        }
    }

    override fun setListener() {
        binding.ivLeft.setOnClickListener { onBackPressed() }
        binding.btnKefu.setOnClickListener {
            CallPhoneUtils.call(this,"联系客服",SystemConst.getKefuPhone())
        }

        // The row item is cast to VipMealBean because it is the only type registered with the
        // adapter in initData.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as VipMealBean
            DialogUtils.showBuyVipMealDetailsPopup(this,item,MealDetailsCallback(this))
        }
    }

    override fun getViewBinding(): ActivityBuyVipBinding {
        return ActivityBuyVipBinding.inflate(layoutInflater)
    }

    /**
     * Receives the popup's pay action and starts the chain by storing the meal id and requesting
     * authentication.
     */
    private open class MealDetailsCallback(
        private val activity: BuyVipActivity
    ) :
        DialogUtils.BuyVipMealDetailsPopupCallback {
        override fun onPay(popup: BasePopupView, data: VipMealBean) {
            popup.dismiss()
            activity.apply {
                // Must be set before requestAuthenticationPay, because the authentication observer
                // reads it when the result arrives.
                mBuyId = data.id
                DialogUtils.showLoading(this)
                mViewModel.requestAuthenticationPay()
            }
        }
    }

    private open inner class buyVipMealCallback(
        private val activity: BuyVipActivity
    ) : OnCallback<VipBuyMaelBean>() {
        override fun onSuccess(data: VipBuyMaelBean?) {
            // Only a non-null order_sn leads to getOrder; a missing response or order number shows
            // a toast instead.
            data?.order_sn?.run {
                activity.mViewModel.getOrder(this)
            } ?: kotlin.run {
                ToastUtils.showShort("未获取到订单号")
            }
        }
    }

    private open inner class mealOrderCallback(
        private val activity: BuyVipActivity
    ) : OnCallback<OrderBean>() {
        /**
         * If the order carries both wxpay_data and alipay_data, both payment requests are sent,
         * WeChat first.
         */
        override fun onSuccess(order: OrderBean?) {
            order?.wxpay_data?.let {
                activity.mViewModel.wxPay(it.order_id)
            }

            order?.alipay_data?.let {
                activity.mViewModel.aliPay(it)
            }
        }
    }
}
