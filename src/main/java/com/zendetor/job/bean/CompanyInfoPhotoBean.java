package com.zendetor.job.bean;

/**
 * One picture or video tile of the company info screens; video holds the video address when the
 * tile is a video, url its picture.
 */
public class CompanyInfoPhotoBean {
    private String id;
    private String url;
    private String video;
    private boolean showDelete;

    public CompanyInfoPhotoBean(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public CompanyInfoPhotoBean(String id, String url, boolean showDelete) {
        this.id = id;
        this.url = url;
        this.showDelete = showDelete;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo() {
        return video;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public CompanyInfoPhotoBean(int id, String url, String video) {
        this.id = String.valueOf(id);
        this.url = url;
        this.video = video;
    }
}
