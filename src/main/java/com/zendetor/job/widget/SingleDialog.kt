/*
 * Keeps one process-wide dialog built from the application context and shown as an overlay window,
 * so it can appear without any particular Activity. The first getInstance call builds the view,
 * wires the confirm and cancel buttons, and sizes the window. setContent and
 * setOnPositiveClickListener return the same instance so calls can be chained before show. show
 * and dismiss may be called from any thread. release clears pending posts and the shared instance,
 * so the next getInstance builds a fresh dialog.
 */
package com.zendetor.job.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import com.lzf.easyfloat.utils.DisplayUtils
import com.zendetor.job.R

/**
 * @description 单例自定义Dialog，用于全局复用
 */
class SingleDialog private constructor(context: Context) {
    companion object {
        @Volatile
        private var instance: SingleDialog? = null
        /**
         * 获取单例实例
         */
        fun getInstance(context: Context): SingleDialog {
            // Double-checked locking: @Volatile lets other threads see the published instance. The
            // context passed after the first creation is ignored.
            return instance ?: synchronized(this) {
                instance ?: SingleDialog(context.applicationContext).also { instance = it }
            }
        }
    }

    /**
     * Properties are initialised before the init block below runs, so dialog and mainHandler
     * already exist when the view and window are set up.
     */
    private val dialog: Dialog = Dialog(context, R.style.SingleDialogStyle)
    private val mainHandler = Handler(Looper.getMainLooper())
    private var positiveClickListener: (() -> Unit)? = null

    init {
        initDialogView()
        initDialogWindow(context)
    }

    /**
     * 初始化Dialog视图
     */
    private fun initDialogView() {
        dialog.setContentView(R.layout.dialog_single)
        // Back presses and outside touches do not close it, so only the buttons or dismiss() can.
        dialog.setCancelable(false)

        // 初始化控件
        val tvContent = dialog.findViewById<TextView>(R.id.tv_dialog_content)
        val btnConfirm = dialog.findViewById<TextView>(R.id.tv_dialog_confirm)!!
        val btnCancel = dialog.findViewById<TextView>(R.id.tv_dialog_cancel)!!

        // 设置按钮点击事件
        btnConfirm.setOnClickListener {
            // The dialog is dismissed before the listener runs, so a listener that calls show()
            // again sees isShowing as false.
            dialog.dismiss()
            positiveClickListener?.invoke()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * 初始化Dialog窗口参数
     */
    @SuppressLint("WrongConstant")
    private fun initDialogWindow(context: Context) {
        // Without a window, the overlay type, size and dim settings are all skipped.
        val window = dialog.window ?: return
        val layoutParams = window.attributes

        // 设置悬浮窗类型（适配不同Android版本）
        layoutParams.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An overlay type lets the dialog show from a non-Activity context. It needs the
            // draw-over-apps permission that RequestPermissionUtils checks.
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }

        // 设置窗口大小（宽度为屏幕的80%）
        layoutParams.gravity = Gravity.CENTER
        // Integer division runs first. A 1080-pixel screen gives 216×4=864, and a 1078-pixel
        // screen gives 215×4=860, not 862.
        layoutParams.width = DisplayUtils.getScreenWidth(context) / 5 * 4
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams

        // 背景变暗
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes.dimAmount = 0.5f
    }

    /**
     * 显示Dialog
     */
    fun show() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (!dialog.isShowing) {
                dialog.show()
            }
        } else {
            // isShowing is checked again inside the posted block, because the state may change
            // before the block runs.
            mainHandler.post {
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
        }
    }

    /**
     * 隐藏Dialog
     */
    fun dismiss() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        } else {
            mainHandler.post {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * 设置Dialog内容
     */
    fun setContent(content: String): SingleDialog {
        dialog.findViewById<TextView>(R.id.tv_dialog_content)!!.text = content
        return this
    }

    /**
     * 设置确认按钮点击事件
     */
    fun setOnPositiveClickListener(listener: (() -> Unit)?): SingleDialog {
        // Passing null clears the callback, so confirm then only closes the dialog.
        positiveClickListener = listener
        return this
    }


    /**
     * 释放外部传入的资源引用（避免内存泄漏）
     */
    fun release() {
        // Pending posts are removed first so a queued show cannot reopen the dialog after release.
        // The dismiss call that follows still runs, because it posts afresh when off the main
        // thread.
        mainHandler.removeCallbacksAndMessages(null) // 移除所有Handler消息
        dismiss()
        instance = null
    }
}
