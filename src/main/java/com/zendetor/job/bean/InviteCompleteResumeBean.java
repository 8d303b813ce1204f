/*
 * Holds one resume section with a label, a key, an enable flag and a select flag; select is the
 * only field a setter can change. The Parcelable code writes the four fields in a fixed order and
 * reads them back in that same order.
 */
package com.zendetor.job.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One resume section the company may ask the job seeker to complete; Parcelable for the Bundle.
 */
public class InviteCompleteResumeBean implements Parcelable {
    private String label;
    private String key;
    private boolean enable;
    private boolean select;

    public InviteCompleteResumeBean(String label, String key, boolean enable, boolean select) {
        this.label = label;
        this.key = key;
        this.enable = enable;
        this.select = select;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Reads in the order writeToParcel writes: label, key, enable, select. Reordering either side
     * mixes the fields up.
     */
    protected InviteCompleteResumeBean(Parcel in) {
        label = in.readString();
        key = in.readString();
        // Booleans travel as bytes, 1 for true and 0 for false, and any nonzero byte reads back as
        // true.
        enable = in.readByte() != 0;
        select = in.readByte() != 0;
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild instances, so the field
     * keeps this name.
     */
    public static final Creator<InviteCompleteResumeBean> CREATOR = new Creator<InviteCompleteResumeBean>() {
        @Override
        public InviteCompleteResumeBean createFromParcel(Parcel in) {
            return new InviteCompleteResumeBean(in);
        }

        @Override
        public InviteCompleteResumeBean[] newArray(int size) {
            return new InviteCompleteResumeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(key);
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
