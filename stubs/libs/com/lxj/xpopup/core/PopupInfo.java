/*
 * Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core), a library not served here: the options
 * XPopup.Builder collects and hands to the popup it builds.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    /** A tap on the shade around the content closes the popup. */
    public boolean dismissOnTouchOutside = true;
    /** The back key closes the popup. */
    public boolean dismissOnBackPressed = true;
    /** Corner radius in px of the built-in popups; negative keeps each popup's default. */
    public float borderRadius = -1;
    /** The view an attached popup is placed next to. */
    public View atView;
    /** Where an attached popup goes relative to atView; null lets the space decide. */
    public PopupPosition popupPosition;
    /** An attached popup is centred on atView; otherwise it starts at atView's left edge. */
    public boolean isCenterHorizontal;
    /** Dragging down closes a bottom popup; this stand-in takes the option and offers no drag. */
    public boolean enableDrag = true;
    /** The window shrinks above the soft keyboard, so the content stays visible. */
    public boolean moveUpToKeyboard = true;
    /** Dismissing ends the popup's lifecycle for good. */
    public boolean isDestroyOnDismiss;
    /** Told when the popup closes. */
    public SimpleCallback xPopupCallback;
}
