/*
 * Acts as one flat record: nothing here ties fields to type, so any combination may be set, and
 * readers must expect any field to be null, or zero for the primitives. The nested classes carry
 * the job, company, conversation ids, resume with its education entry, interview log and video
 * call text. Most fields have a plain getter and setter. applyId, msgNum and interviewLog can only
 * be set here, while needUpdate, newUpdated and updated can only be read.
 */
package com.zendetor.job.bean;

import com.zendetor.job.bean.chat.ConvDetailInfo;

import java.util.List;

/**
 * The conversation's context, and also the body of the structured chat messages (job card, apply,
 * interview, location, WeChat exchange, video call) that the chat sends as JSON.
 */
public class IMChatConvBean {
    /**
     * A free string with no check against the other fields, so code reading a message should pick
     * the fields to use from it and null-check object fields, since unset ones stay null.
     */
    private String type;
    private ResumeBean resume;
    private JobInfoBean jobInfo;
    private ImConvBean imConv;
    private CompanyBean company;
    /**
     * needUpdate, newUpdated and updated have getters only, so only reflection-based reading such
     * as JSON parsing can fill them. On an instance built with new they read 0, which a caller
     * cannot tell apart from a sent 0.
     */
    private int needUpdate;
    private int newUpdated;
    private int updated;
    private String name;
    private String address;
    /**
     * lat and lng are strings, so no numeric parsing or range check happens here and a malformed
     * coordinate is kept as given.
     */
    private String lat;
    private String lng;
    private String url;
    /**
     * A primitive long with a setter only, so it defaults to 0 and is never read back through this
     * class.
     */
    private long msgNum;
    /**
     * No getter, so once set it leaves the object only through reflection, for example when the
     * whole bean is written out as JSON.
     */
    private int applyId;
    /**
     * A boxed Long, unlike msgNum: it stays null until set, and getFromMsgNum can return null, so
     * unboxing the result straight into a long throws a NullPointerException.
     */
    private Long fromMsgNum;
    /**
     * Like applyId, this has a setter but no getter on this class.
     */
    private InterviewLogBean interviewLog;
    /**
     * Null unless set, so calling getVideoCallBean().getMessage() fails on an object without it.
     */
    private VideoCallBean videoCallBean;
    /**
     * outWechatNum and inWechatNum are independent strings; setting one leaves the other null.
     */
    private String outWechatNum;
    private String inWechatNum;

    public String getAddress() {
        return address;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public Long getFromMsgNum() {
        return fromMsgNum;
    }

    public ImConvBean getImConv() {
        return imConv;
    }

    public String getInWechatNum() {
        return inWechatNum;
    }

    public JobInfoBean getJobInfo() {
        return jobInfo;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public int getNeedUpdate() {
        return needUpdate;
    }

    public int getNewUpdated() {
        return newUpdated;
    }

    public String getOutWechatNum() {
        return outWechatNum;
    }

    public ResumeBean getResume() {
        return resume;
    }

    public String getType() {
        return type;
    }

    public int getUpdated() {
        return updated;
    }

    public String getUrl() {
        return url;
    }

    public VideoCallBean getVideoCallBean() {
        return videoCallBean;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public void setFromMsgNum(Long fromMsgNum) {
        this.fromMsgNum = fromMsgNum;
    }

    public void setImConv(ImConvBean imConv) {
        this.imConv = imConv;
    }

    public void setInWechatNum(String inWechatNum) {
        this.inWechatNum = inWechatNum;
    }

    public void setInterviewLog(InterviewLogBean interviewLog) {
        this.interviewLog = interviewLog;
    }

    public void setJobInfo(JobInfoBean jobInfo) {
        this.jobInfo = jobInfo;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMsgNum(long msgNum) {
        this.msgNum = msgNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutWechatNum(String outWechatNum) {
        this.outWechatNum = outWechatNum;
    }

    public void setResume(ResumeBean resume) {
        this.resume = resume;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoCallBean(VideoCallBean videoCallBean) {
        this.videoCallBean = videoCallBean;
    }

    /**
     * Company reference: an int id that reads 0 when unset, and a name, both settable.
     */
    public static class CompanyBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Conversation id with c2c_user_id, c2c_company_id and two timestamps. created_at and
     * updated_at are raw strings, never parsed or compared here, so their format is whatever was
     * set.
     */
    public static class ImConvBean {
        private int id;
        private int c2c_user_id;
        private int c2c_company_id;
        private String created_at;
        private String updated_at;

        public int getC2c_company_id() {
            return c2c_company_id;
        }

        public int getC2c_user_id() {
            return c2c_user_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setC2c_company_id(int c2c_company_id) {
            this.c2c_company_id = c2c_company_id;
        }

        public void setC2c_user_id(int c2c_user_id) {
            this.c2c_user_id = c2c_user_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

    /**
     * Interview details as strings plus two int ids. date is a raw string, and mobile and phone
     * are separate fields, so code showing a contact number must choose between them and handle
     * either being null.
     */
    public static class InterviewLogBean {
        private int id;
        private int info_id;
        private String date;
        private String address;
        private String remark;
        private String contact_name;
        private String mobile;
        private String phone;
        private String type;

        public String getAddress() {
            return address;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getDate() {
            return date;
        }

        public int getId() {
            return id;
        }

        public int getInfo_id() {
            return info_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemark() {
            return remark;
        }

        public String getType() {
            return type;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInfo_id(int info_id) {
            this.info_id = info_id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * is_validated is an int, not a boolean, and is stored unchanged. expired_at, salary_display,
     * region and work_years are plain strings this class never parses or validates.
     */
    public static class JobInfoBean {
        private int id;
        private String title;
        private String edu;
        private int is_validated;
        private String expired_at;
        private String salary_display;
        private String region;
        private String work_years;

        public String getEdu() {
            return edu;
        }

        public String getExpired_at() {
            return expired_at;
        }

        public int getId() {
            return id;
        }

        public int getIs_validated() {
            return is_validated;
        }

        public String getRegion() {
            return region;
        }

        public String getSalary_display() {
            return salary_display;
        }

        public String getTitle() {
            return title;
        }

        public String getWork_years() {
            return work_years;
        }

        public void setEdu(String edu) {
            this.edu = edu;
        }

        public void setExpired_at(String expired_at) {
            this.expired_at = expired_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_validated(int is_validated) {
            this.is_validated = is_validated;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSalary_display(String salary_display) {
            this.salary_display = salary_display;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWork_years(String work_years) {
            this.work_years = work_years;
        }
    }

    /**
     * gender and age are ints that read 0 when unset, so 0 cannot be told apart from a sent zero.
     * The salary bounds are strings, so no numeric order between job_salary_from and job_salary_to
     * is enforced.
     */
    public static class ResumeBean {
        private int id;
        private String name;
        private int gender;
        private int age;
        private String edu_value;
        private String work_exp_value;
        private String job_salary_from;
        private String job_salary_to;
        private String job_instant_value;
        private String job_region_value;
        private String catalog;
        /**
         * Null until set, so reach the education fields through getResumeEduInfo only after a null
         * check.
         */
        private ResumeEduInfoBean resumeEduInfo;
        /**
         * Reuses the element type nested in ConvDetailInfo.ResumeBean instead of declaring its
         * own, so changing that class changes the shape of this list too.
         */
        private List<ConvDetailInfo.ResumeBean.InfoCateforyArrObjBean> infoCateforyArrObj;

        public int getAge() {
            return age;
        }

        public String getCatalog() {
            return catalog;
        }

        public String getEdu_value() {
            return edu_value;
        }

        public int getGender() {
            return gender;
        }

        public int getId() {
            return id;
        }

        public List<ConvDetailInfo.ResumeBean.InfoCateforyArrObjBean> getInfoCateforyArrObj() {
            return infoCateforyArrObj;
        }

        public String getJob_instant_value() {
            return job_instant_value;
        }

        public String getJob_region_value() {
            return job_region_value;
        }

        public String getJob_salary_from() {
            return job_salary_from;
        }

        public String getJob_salary_to() {
            return job_salary_to;
        }

        public String getName() {
            return name;
        }

        public ResumeEduInfoBean getResumeEduInfo() {
            return resumeEduInfo;
        }

        public String getWork_exp_value() {
            return work_exp_value;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setCatalog(String catalog) {
            this.catalog = catalog;
        }

        public void setEdu_value(String edu_value) {
            this.edu_value = edu_value;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInfoCateforyArrObj(List<ConvDetailInfo.ResumeBean.InfoCateforyArrObjBean> infoCateforyArrObj) {
            this.infoCateforyArrObj = infoCateforyArrObj;
        }

        public void setJob_instant_value(String job_instant_value) {
            this.job_instant_value = job_instant_value;
        }

        public void setJob_region_value(String job_region_value) {
            this.job_region_value = job_region_value;
        }

        public void setJob_salary_from(String job_salary_from) {
            this.job_salary_from = job_salary_from;
        }

        public void setJob_salary_to(String job_salary_to) {
            this.job_salary_to = job_salary_to;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setResumeEduInfo(ResumeEduInfoBean resumeEduInfo) {
            this.resumeEduInfo = resumeEduInfo;
        }

        public void setWork_exp_value(String work_exp_value) {
            this.work_exp_value = work_exp_value;
        }

        /**
         * education and education_value are separate strings, each set on its own, and nothing
         * here keeps them consistent.
         */
        public static class ResumeEduInfoBean {
            private String education;
            private String education_value;
            private String major;
            private String school;

            public String getEducation() {
                return education;
            }

            public String getEducation_value() {
                return education_value;
            }

            public String getMajor() {
                return major;
            }

            public String getSchool() {
                return school;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public void setEducation_value(String education_value) {
                this.education_value = education_value;
            }

            public void setMajor(String major) {
                this.major = major;
            }

            public void setSchool(String school) {
                this.school = school;
            }
        }
    }

    /**
     * Carries only the video call message text; an IMChatConvBean without one returns null from
     * getVideoCallBean.
     */
    public static class VideoCallBean {
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
