/*
 * Pairs a code with the text shown for it and a selection flag. Only the flag changes after
 * construction, through setSelect. The Parcel constructor and writeToParcel must handle the three
 * fields in the same order: code, then value, then select. If one side changes alone, the fields
 * are read back into the wrong places.
 */
package com.zendetor.job.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A code and the text shown for it (dictionary entries, filters, picker options); passed in
 * Bundles, so it is Parcelable.
 */
public class CodeValueBean implements Parcelable {
    private String code;
    private String value;
    /**
     * Reads false when the two-argument constructor is used.
     */
    private boolean select;

    public CodeValueBean(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public CodeValueBean(String code, String value, boolean select) {
        this.code = code;
        this.value = value;
        this.select = select;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    protected CodeValueBean(Parcel in) {
        code = in.readString();
        value = in.readString();
        // The flag travels as one byte. True is written as 1 and reads back true because 1 != 0,
        // and any nonzero byte reads as true.
        select = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances and typed arrays from a Parcel. newArray returns an
     * array of the requested size filled with nulls.
     */
    public static final Creator<CodeValueBean> CREATOR = new Creator<CodeValueBean>() {
        @Override
        public CodeValueBean createFromParcel(Parcel in) {
            return new CodeValueBean(in);
        }

        @Override
        public CodeValueBean[] newArray(int size) {
            return new CodeValueBean[size];
        }
    };

    /**
     * The text a picker shows for this entry: the value.
     */
    public String provideText() {
        return value;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(value);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
