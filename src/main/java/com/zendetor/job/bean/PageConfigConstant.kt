/*
 * Groups string constants for bottom buttons under Job: two button-style names and four link
 * names. The outer class has no members of its own.
 */
package com.zendetor.job.bean

class PageConfigConstant {
    //    "icon-button": 带图标的按钮 "text-button": 普通按钮
    object Job {
        const val BottomBtnType_TextButton = "text-button"
        const val BottomBtnType_IconButton = "icon-button"

        const val BottomBtnType_Link_home = "home"
        const val BottomBtnType_Link_apply = "apply"  // 申请职位
        const val BottomBtnType_Link_chat = "chat"
        const val BottomBtnType_Link_phone = "phone"
    }









}
