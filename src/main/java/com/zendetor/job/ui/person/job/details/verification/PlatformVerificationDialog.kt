/*
 * Shows a bottom popup with a job's platform verification results. onCreate binds the layout and
 * fills three texts with the app name. It then shows or hides three status rows from flags on the
 * status bean. When the site list is non-empty, it shows a horizontal photo gallery whose items
 * open a full-screen image viewer. The service title and description both open the service page
 * and then close the popup.
 */
package com.zendetor.job.ui.person.job.details.verification

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BottomPopupView
import com.zendetor.job.R
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.bean.CompanyVerificationStatusBean
import com.zendetor.job.bean.SiteVerificationBean
import com.zendetor.job.databinding.DialogPlatformVerificationBinding
import com.zendetor.job.utils.DialogUtils

/**
 * 平台核验弹窗
 */
class PlatformVerificationDialog(
    private var mFragmentActivity: FragmentActivity,
    private var mVerificationStatusBean: CompanyVerificationStatusBean?,
    private var mListSite: List<SiteVerificationBean>?
) : BottomPopupView(mFragmentActivity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_platform_verification

    override fun onCreate() {
        super.onCreate()

        val binding = DialogPlatformVerificationBinding.bind(popupImplView)
        val name = context.getString(R.string.name)

        binding.topTips.text = "${name}平台核验"
        binding.tvDes1.text = "${name}联合求职者，共同完成对职位信息的查验。"
        binding.tvTitle5.text = "${name}平台核验服务"

        //check verification status

        val tip1 = mVerificationStatusBean?.isCompanyAuth == true
        // A null status bean counts as false, so all three rows are hidden. For example,
        // isCompanyAuth null makes tip1 false, and ivIcon1, tvTitle2 and tvDes2 disappear.
        setVerificationStatus(tip1, binding.ivIcon1, binding.tvTitle2, binding.tvDes2)

        val tip2 = mVerificationStatusBean?.isRealNameAuth == true
        setVerificationStatus(tip2, binding.ivIcon3, binding.tvTitle3, binding.tvDes3)

        val tip3 = mVerificationStatusBean?.isFieldAuth == true
        setVerificationStatus(tip3, binding.ivIcon4, binding.tvTitle4, binding.tvDes4)

        //place gallery
        mListSite?.run {
            if (isNotEmpty()) {
                binding.rvPlaceVerification.visibility = View.VISIBLE
                binding.rvPlaceVerification.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val adapter = BinderAdapter()
                binding.rvPlaceVerification.adapter = adapter
                // The binder must be registered for SiteVerificationBean so that list items of
                // that type can be rendered.
                adapter.addItemBinder(SiteVerificationBean::class.java, PlatformVerificationPlaceAlbumBinder())
                adapter.setList(mListSite)

                //点击图片预览
                val list = { mListSite?.map { LocalMedia().apply { path = it.url } }?.let { ArrayList(it) } ?: ArrayList() }
                adapter.setOnItemClickListener { adapter, view, position ->
                    val imageList = list()
                    // The tapped position becomes the first image shown, so tapping the third
                    // photo opens the viewer at index 2.
                    DialogUtils.showImageList(mFragmentActivity, position, imageList)
                }

            } else {
                binding.rvPlaceVerification.visibility = View.GONE
            }
        } ?: let {
            binding.rvPlaceVerification.visibility = View.GONE
        }

        binding.tvKnow.setOnClickListener { dismiss() }

        //点击了解职位认证服务
        binding.tvTitle5.setOnClickListener {
            PlatformVerificationServiceActivity.skipTo(context)
            // The popup closes 300 ms after the activity is started, using a Handler on the
            // current thread's looper.
            Handler().postDelayed({ dismiss() }, 300)
        }
        binding.tvDes5.setOnClickListener {
            PlatformVerificationServiceActivity.skipTo(context)
            Handler().postDelayed({ dismiss() }, 300)
        }
    }

    private fun setVerificationStatus(
        authStatus: Boolean,
        iv: ImageView,
        tvTitle: TextView,
        tvDes: TextView
    ) {
        // True shows the icon, title and description with the verified icon and colors. False
        // hides all three views, so no unverified state is drawn.
        if (authStatus) {
            iv.isVisible = true
            tvTitle.isVisible = true
            tvDes.isVisible = true
            iv.setImageResource(R.drawable.ic_dialog_verification_icon)
            tvTitle.setTextColor(resources.getColor(R.color.color_262626))
            tvDes.setTextColor(resources.getColor(R.color.color_6d94a2))
        } else {
            iv.isVisible = false
            tvTitle.isVisible = false
            tvDes.isVisible = false
        }
    }
}
