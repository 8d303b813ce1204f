package com.zendetor.job.ui.person.company.details

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Style 3's job sheet: a tap on the sheet or on its count toggles it. Before expanding, the sheet
 * is given the height of the window below the title bar.
 */
class CompanyDetailActivityTargetExpanded(
    private val behavior: BottomSheetBehavior<*>,
    private val setBottomSheetHeight: (Int) -> Unit,
    private val activity: CompanyDetailActivity
) {
    operator fun invoke() {
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            setBottomSheetHeight(activity.cslTitle.rootView.height - activity.cslTitle.bottom)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
