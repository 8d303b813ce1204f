package com.zendetor.job.design_patterns

import com.lxj.xpopup.impl.ConfirmPopupView
import com.zendetor.job.base.BaseFragment
import com.zendetor.job.utils.DensityUtil

import com.lxj.xpopup.XPopup

/**
 * 确认弹窗显示工具类
 * 用于显示带有确认和取消按钮的弹窗，支持自定义文本内容
 */
class ConfirmPopupViewUtils {

    /**
     * 弹窗确认按钮点击监听器接口
     */
    interface DialogConfirmBtnClickListener {
        /**
         * 确认按钮点击回调
         */
        fun btnClickListener()
    }

    /**
     * Each call builds a new popup and stores it on the fragment's confirmPopupView, replacing any
     * earlier one, before showing it. The listener is reached only through the single lambda
     * passed in; nothing here reports a cancel.
     */
    companion object {
        /**
         * 显示确认弹窗
         * @param context 当前Fragment
         * @param title 弹窗标题
         * @param content 弹窗内容
         * @param cancelBtnText 取消按钮文本
         * @param confirmBtnText 确认按钮文本
         * @param listener 确认按钮点击事件监听器
         */
        fun show(context: BaseFragment<*, *>, title: String, content: String,
                 cancelBtnText: String, confirmBtnText: String,listener:DialogConfirmBtnClickListener) {

            // 创建确认弹窗实例
            val confirm: ConfirmPopupView = XPopup
                .Builder(context.context)//传入上下文环境
                .dismissOnTouchOutside(false)          
                .borderRadius(DensityUtil.dp2px(context.context,8f))
                .asConfirm(
                    title, // 标题
                    content, // 内容文字
                    cancelBtnText, // 左侧按钮文字
                    confirmBtnText, // 右侧按钮文字
                    {
                        // 右侧按钮被点击时执行
                        listener.btnClickListener()
                    },
                    null,  // 左侧按钮点击回调（暂不处理）
                    false

                )

            // 将弹窗实例保存到上下文
            context.confirmPopupView = confirm
            // 显示弹窗
            confirm.show()
        }
    }
}
