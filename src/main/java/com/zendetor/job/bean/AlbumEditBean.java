/*
 * Holds one album photo with its id, URL, default-picture flag and selection flag. It writes
 * itself to a Parcel and rebuilds from one so it can travel between screens. The two flags can be
 * changed after construction; id and URL cannot.
 */
package com.zendetor.job.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of the album editor; passed between screens in a Bundle, so it is Parcelable.
 */
public class AlbumEditBean implements Parcelable {
    private String id;
    private String url;
    /**
     * Both flags start false unless set. Only the three-argument constructor sets select directly.
     */
    private boolean defaultPic;
    private boolean select;

    public AlbumEditBean(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public AlbumEditBean(String id, String url, boolean select) {
        this.id = id;
        this.url = url;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDefaultPic() {
        return defaultPic;
    }

    public boolean isSelect() {
        return select;
    }

    public void setDefaultPic(boolean defaultPic) {
        this.defaultPic = defaultPic;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them: id, url, defaultPic,
     * select. Any change to one side has to be made on the other.
     */
    protected AlbumEditBean(Parcel in) {
        id = in.readString();
        url = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false.
        defaultPic = in.readByte() != 0;
        select = in.readByte() != 0;
    }

    /**
     * Android needs this public static CREATOR to rebuild the object from a Parcel and to make
     * typed arrays.
     */
    public static final Creator<AlbumEditBean> CREATOR = new Creator<AlbumEditBean>() {
        @Override
        public AlbumEditBean createFromParcel(Parcel in) {
            return new AlbumEditBean(in);
        }

        @Override
        public AlbumEditBean[] newArray(int size) {
            return new AlbumEditBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeByte((byte) (defaultPic ? 1 : 0));
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
