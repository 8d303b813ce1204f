/*
 * Both overloads look up the region name through SystemConst. The immediate-job item reads the
 * region from its nested job info, and a null item or job info gives an empty string.
 */
package com.zendetor.job.utils;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBean;

/**
 * 职位列表“复合要求”一行的开头：职位所在地区名。
 */
public class HandleStringUtils {

    public static String getHandlerString(JobBean.Items data) {
        if (data == null) return "";
        return SystemConst.getResumeRegionName(data.getRegion());
    }

    public static String getHandlerString(ImmediateJobBean.Items data) {
        if (data == null || data.getJobInfo() == null) return "";
        return SystemConst.getResumeRegionName(data.getJobInfo().getRegion());
    }
}
