package com.zendetor.job.utils.http;

public interface OnGetSiteHostListener {
    /**
     * @param code    接口返回的 code，请求失败时为空
     * @param siteUrl 站点地址，获取失败时为空
     */
    void onSiteHost(String code, String siteUrl);
}
