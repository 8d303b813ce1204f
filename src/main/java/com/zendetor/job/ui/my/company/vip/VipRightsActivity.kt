/*
 * Shows the company's VIP rights as a list and offers a button that starts a membership purchase.
 * initData wires a RecyclerView to a BinderAdapter, observes the rights LiveData and then calls
 * loadData to ask the view model for the data. Each successful response rebuilds a fixed seven-row
 * list and replaces the adapter contents. The purchase button first runs authenticationPay. Only a
 * true result from that observed LiveData opens BuyVipActivity; failures are just logged.
 */
package com.zendetor.job.ui.my.company.vip

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.BaseFragment
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.bean.CompanyRightsBean
import com.zendetor.job.databinding.ActivityVipRightsBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.my.vip.BuyVipActivity
import com.blankj.utilcode.util.LogUtils

class VipRightsActivity :
    BaseActivity<MainViewModel, ActivityVipRightsBinding>() {


    companion object {

        @JvmStatic
        fun skipTo(fragment: BaseFragment<*, *>, requestCode: Int) {
            // Started for result, so the calling fragment gets requestCode back in its result
            // callback.
            fragment.skipIntentForResult(VipRightsActivity::class.java, requestCode)

        }
    }


    /**
     * Replaced as a whole on each successful response, never appended to.
     */
    private var mCodeValueBeans = ArrayList<CodeValueBean>()
    private var mBinderAdapter: BinderAdapter? = null


    override fun initData(savedInstanceState: Bundle?) {


        mBinderAdapter = BinderAdapter()
        // Only CodeValueBean rows are registered, so every list item must be of that type.
        mBinderAdapter!!.addItemBinder(CodeValueBean::class.java, VipRightsBinder())
        binding!!.rl.layoutManager = LinearLayoutManager(context)
        binding!!.rl.adapter = mBinderAdapter
        // Stops the list from taking scroll gestures itself, so it scrolls with its parent layout.
        binding!!.rl.isNestedScrollingEnabled = false

        val companyRightsLiveData = mViewModel!!.getCompanyRightsLiveData()

        companyRightsLiveData.observe(this) {

            it.handler(object : OnCallback<CompanyRightsBean>() {
                override fun onSuccess(data: CompanyRightsBean?) {
                    // the header row (an empty code), then the package and what is left of it
                    data?.run { mCodeValueBeans = arrayListOf(CodeValueBean("", ""), CodeValueBean("会员套餐", meal_name), CodeValueBean("到期时间", vip_expired_at),
                        CodeValueBean("剩余" + SystemConst.getEbTextName(), e_money.toString()), CodeValueBean("简历夹", view_resumes),
                        CodeValueBean("面试短信", sms_count), CodeValueBean("招聘会券", fair_ticket)) }
                    // If the data is null, the list keeps its previous contents, which start out
                    // empty, and is set again unchanged.
                    mBinderAdapter?.setList(mCodeValueBeans)
                }
            })
        }

        // Asks for the data after the observer is attached. The response reaches the adapter
        // through onSuccess above.
        loadData()

    }

    override fun loadData() {
        mViewModel!!.getCompanyRights()

    }


    override fun setListener() {
        binding!!.ivVipRightsBack.setOnClickListener { finish() }
        binding!!.btVipRights.setOnClickListener {
            // Passes the package type "meal". The outcome arrives through
            // authenticationPayLiveData, observed below.
            mViewModel?.authenticationPay("meal")
        }

        mViewModel!!.authenticationPayLiveData().observe(this) {
            it.handler(object : OnCallback<Boolean>() {
                override fun onFailure(code: String, msg: String) {
                    super.onFailure(code, msg)
                    LogUtils.d("code : $code   msg:$msg")
                }

                override fun onSuccess(data: Boolean?) {
                    // Only an explicit true opens the purchase screen. Null or false leaves the
                    // user here.
                    if (data == true) {
                        skipIntent(BuyVipActivity::class.java)
                    }
                }
            })
        }

    }


    override fun getViewBinding(): ActivityVipRightsBinding {
        return ActivityVipRightsBinding.inflate(layoutInflater)
    }
}
