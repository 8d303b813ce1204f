/*
 * Fades the company detail title bar as the page scrolls. Within the first foldHeight pixels, the
 * bar's background goes from transparent to opaque white while the title icons are tinted from
 * white to black. Past foldHeight nothing changes, so the last values that were set stay in place.
 */
package com.zendetor.job.ui.person.company.details

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.core.widget.NestedScrollView

class FoldScrollListener(
    private val foldHeight: Int,
    private val activity: CompanyDetailActivity
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (scrollY < foldHeight) {
            // alpha falls linearly from 255 at the top to 0 at foldHeight. With foldHeight 200 and
            // scrollY 50 it is 191, so the background gets alpha and grey 64 and the icons are
            // tinted grey 191.
            val alpha = (255 * ((foldHeight - scrollY) * 1.0 / foldHeight)).toInt()
            val alpha2 = 255 - alpha
            activity.cslTitle.setBackgroundColor(Color.argb(alpha2, alpha2, alpha2, alpha2))

            val color = Color.rgb(alpha, alpha, alpha)
            activity.ivTitleLeft.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            activity.ivTitleRight1.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            activity.ivTitleRight2.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

}
