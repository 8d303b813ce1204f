package com.zendetor.job.ui.person.company.details

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A sheet dragged open gets the height of the window below the title bar, as a tap would give it.
 */
class CompanyDetailActivityBottomSheetCallback(
    private val setBottomSheetHeight: (Int) -> Unit,
    private val activity: CompanyDetailActivity
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            val height = activity.cslTitle.rootView.height - activity.cslTitle.bottom
            if (bottomSheet.height != height) {
                setBottomSheetHeight(height)
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
