package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * A job's requirements (category, experience, education, site, region) to filter the resume list
 * by; read and written as public fields.
 */
public class ResumeMatchEvent implements LiveEvent {
    public Integer info_subarea;
    public String info_subarea_value;
    public Integer work_exp;
    public String work_exp_value;
    public Integer edu;
    public String edu_value;
    public Integer site_id;
    public Integer regions;
    public String regions_value;
}
