/*
 * Stand-in for XPopup's SimpleCallback (com.lxj.xpopup.interfaces), a library not served here:
 * told when the popup it is set on closes, however it closes.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void onDismiss(BasePopupView popupView) {
    }
}
