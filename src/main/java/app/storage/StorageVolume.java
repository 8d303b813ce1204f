/*
 * Plain mutable holder for one storage device's details: available and total size, description,
 * path, state text, and flags for primary, removable, USB and mass-storage use. Each field has its
 * own getter and setter, with no checks and no derived values. Whatever code fills an instance
 * decides the units and meanings. A fresh instance holds zero sizes, false flags and null strings
 * until its setters are called.
 */
package app.storage;

import androidx.annotation.NonNull;

/**
 * 存储设备信息
 */

public class StorageVolume {

    /**
     * 存储设备最大可用空间
     */
    private long availableSize;
    /**
     * 设备描述
     */
    private String description;
    /**
     * 设备路径
     */
    private String path;
    /**
     * 是否主存储
     */
    private boolean primary;
    /**
     * 是否可移除
     */
    private boolean removable;
    /**
     * 设备状态
     */
    private String state;
    /**
     * 存储设备总空间大小
     */
    private long totalSize;
    /**
     * 是否usb外部设备
     */
    private boolean usb;
    /**
     * 是否允许作为USB大容量设备使用
     */
    private boolean allowMassStorage;

    public long getAvailableSize() {
        return availableSize;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The non-null contract holds only after setPath has been given a non-null value, because the
     * path field has no default.
     */
    @NonNull
    public String getPath() {
        return this.path;
    }

    public String getState() {
        return state;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public boolean isAllowMassStorage() {
        return allowMassStorage;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isRemovable() {
        return this.removable;
    }

    public boolean isUsb() {
        return usb;
    }

    public void setAllowMassStorage(boolean allowMassStorage) {
        this.allowMassStorage = allowMassStorage;
    }

    /**
     * Nothing links this value to totalSize. Callers that expect available space to be no larger
     * than the total must keep that rule themselves.
     */
    public void setAvailableSize(long availableSize) {
        this.availableSize = availableSize;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setUsb(boolean usb) {
        this.usb = usb;
    }
}
