package com.zendetor.job.ui.person.job.details

import com.zendetor.job.bean.EducateExperiencedBean
import com.zendetor.job.bean.WorkExperiencedBean

import java.io.File
import java.util.HashMap

/**
 * 完善简历信息弹窗提交监听
 *
 * Each part the dialog collects is saved through its own request: base info as a resume change,
 * custom fields, a new work or education entry, or the avatar upload.
 */
class JobDetailPerfectResumeListener(private val activity: JobDetailActivity) :
    PerfectResumeInfoDialog.PerfectResumeInfoDialogCallBack {

    override fun onSubmitUserInfo(param: HashMap<String, Any>) {
        activity.mViewModel.changeResume(param)
    }

    override fun onSubmitCustomUserInfo(param: HashMap<String, Any>) {
        activity.mViewModel.updateCustomField(param)
    }

    override fun onSubmitWorkExperienced(workExperiencedBean: WorkExperiencedBean) {
        workExperiencedBean.run {
            activity.mViewModel.addResumeWorks(company, job, join_at, leave_at, content)
        }
    }

    override fun onSubmitEducateExperienced(educateExperiencedBean: EducateExperiencedBean) {
        educateExperiencedBean.run {
            activity.mViewModel.addResumeEdu(school, education, major, join_at, leave_at)
        }
    }

    override fun onSelectAvatarUpload(file: File) {
        activity.mViewModel.uploadImage(false, file)
    }
}
