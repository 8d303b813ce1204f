/*
 * Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums), a library not served here.
 * Only the position the app asks for is declared.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    /** The popup sits above the view it is attached to. */
    Top
}
