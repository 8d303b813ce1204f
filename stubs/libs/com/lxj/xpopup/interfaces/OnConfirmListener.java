/*
 * Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces), a library not served here.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
