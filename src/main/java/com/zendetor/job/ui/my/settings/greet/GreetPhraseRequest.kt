/*
 * Wraps the greeting-phrase actions in dialogs before calling MainViewModel. Adding and editing
 * share one input dialog, told apart by id: 0 creates a new phrase and a positive id updates that
 * phrase. Deleting shows a confirmation dialog first and sends the request only on confirm.
 * Nothing here observes the outcome of these calls.
 */
package com.zendetor.job.ui.my.settings.greet

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.OnDialogListener
import com.zendetor.job.widget.popup.OnInputContentGreetPhraseListener
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils

/**
 * 打招呼
 */
class GreetPhraseRequest(activity: AppCompatActivity, val mMainViewModel: MainViewModel) {
    private val mActivity = activity

    private fun registerObserver() {
    }


    fun addGreetPhrase(content: String) {
        // An id of 0 sends the dialog's result down the create path.
        addGreetPhrase(0, content)
    }


    /**
     * Nothing is deleted until the user confirms in the dialog.
     */
    fun deleteGreetPhrase(id: Int) {
        deleteGreetPhraseDialog(id)
    }

    fun updateGreetPhrase(id: Int, content: String) {
        // The existing content pre-fills the input, so the user edits it rather than retyping.
        addGreetPhrase(id, content)

    }


    private fun deleteGreetPhraseDialog(id: Int) {
        DialogUtils.showMessage(mActivity,
            "提示",
            "确定要删除这条打招呼语吗？",
            object : OnDialogListener {
                override fun onConfirm() {
                    // The view model takes the id as a string.
                    mMainViewModel.deleteGreetPhrase("$id")
                }
            })

    }

    /**
     * preContent pre-fills the input, and the dialog is given a 150-character limit.
     */
    private fun addGreetPhrase(id: Int, preContent: String?) {


        DialogUtils.showInputContentGreetPhraseDialog(
            mActivity,
            "添加打招呼语",
            "请输入打招呼语（150字以内）",
            preContent,
            150,
            object : OnInputContentGreetPhraseListener {
                override fun onInputContent(content: String) {

                    LogUtils.d("------261---000----------")
                    // Empty input makes no request.
                    if (StringUtils.isEmpty(content)) {
                        ToastUtils.showShort("------261-------------")
                        return;
                    }
                    // Only a positive id is an update. For example, id 0 (from addGreetPhrase)
                    // goes to addGreetPhrase on the view model.
                    if (id > 0) {
                        // An update sends content plus a fixed sort of 1 as a map, while a create
                        // sends only the content.
                        val map = HashMap<String, Any>()
                        map.put("content", content)
                        map.put("sort", 1)

                        mMainViewModel.updateGreetPhrase("$id", map)
                    } else
                        mMainViewModel.addGreetPhrase(content)
                }
            })
    }


}
