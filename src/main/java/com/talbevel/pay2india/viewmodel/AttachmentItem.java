/*
 * Holds one attachment's local path, server path, type, sync and download state and selection
 * flags as a data-binding observable that Android can pass between components in a Parcel. The
 * Parcel constructor and writeToParcel must handle the thirteen fields in the same order: six
 * strings, then four ints, then three booleans stored as bytes. getPath, getImagePath and
 * imageVisible build display strings from the stored paths, preferring the server path over the
 * local one. getFormatedDate formats the stored date string for display.
 */
package com.talbevel.pay2india.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Constants;

/**
 * None of the setters here notify observers, so bound views pick up changes only when they are
 * bound again.
 */
public class AttachmentItem extends BaseObservable implements Parcelable {

    private String attachmentId;

    private String imgPath;

    private String serverPath;

    private String extension;

    private String date;

    private String attachDocId;

    private int type;

    private int isSync;

    private int progress;

    private int isDownloaded;

    boolean isDownloading;

    boolean isSelected;

    private boolean docChecked;


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public AttachmentItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and any nonzero byte reads back
     * as true. Reordering one side without the other shifts every later field into the wrong slot.
     */
    protected AttachmentItem(Parcel in) {
        attachmentId = in.readString();
        imgPath = in.readString();
        serverPath = in.readString();
        extension = in.readString();
        date = in.readString();
        attachDocId = in.readString();
        type = in.readInt();
        isSync = in.readInt();
        progress = in.readInt();
        isDownloaded = in.readInt();
        isDownloading = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        docChecked = in.readByte() != 0;
    }


    /**
     * This order is the contract the Parcel constructor relies on, and each boolean is written as
     * a 1 or 0 byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attachmentId);
        dest.writeString(imgPath);
        dest.writeString(serverPath);
        dest.writeString(extension);
        dest.writeString(date);
        dest.writeString(attachDocId);
        dest.writeInt(type);
        dest.writeInt(isSync);
        dest.writeInt(progress);
        dest.writeInt(isDownloaded);
        dest.writeByte((byte) (isDownloading ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (docChecked ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel, and createFromParcel
     * hands the work to the protected Parcel constructor.
     */
    public static final Creator<AttachmentItem> CREATOR = new Creator<AttachmentItem>() {
        @Override
        public AttachmentItem createFromParcel(Parcel in) {
            return new AttachmentItem(in);
        }

        @Override
        public AttachmentItem[] newArray(int size) {
            return new AttachmentItem[size];
        }
    };

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public String getAttachDocId() {
        return attachDocId;
    }

    public void setAttachDocId(String attachDocId) {
        this.attachDocId = attachDocId;
    }


    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getIsDownloaded() {
        return isDownloaded;
    }

    public void setIsDownloaded(int isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }


    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public String getExtension() {
        return extension;
    }


    public void setExtension(String extension) {
        this.extension = extension;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsSync() {
        return isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    public boolean isDocChecked() {
        return docChecked;
    }

    public void setDocChecked(boolean docChecked) {
        this.docChecked = docChecked;
    }

    public String getPath() {
        if (type == 1) {
            if (serverPath != null && serverPath.length() > 0) {
                String path = "https://www.appserver.example/" + serverPath;
                return path;
            }
            if (imgPath != null && imgPath.length() > 0) {
                String path = "file://" + imgPath;
                return path;
            }
        }
        return "";
    }
    /**
     * A null or empty date gives an empty string; otherwise the stored field is passed to
     * AppConstant.getDate with the DF_DDMMYY pattern. The local variable has the same name as the
     * field, which is why the call reads this.date.
     */
    public String getFormatedDate() {
        if (date != null && date.length() > 0) {
            String date = AppConstant.getDate(this.date, Constants.DF_DDMMYY);
            return date;
        }
        return "";
    }
    /**
     * Uses the same server-then-local precedence as getPath but ignores type, so a non-empty path
     * of either kind always yields a URL.
     */
    public String getImagePath() {
        if (serverPath != null && serverPath.length() > 0) {
            String path = "https://www.appserver.example/" + serverPath;
            return path;
        }
        if (imgPath != null && imgPath.length() > 0) {
            String path = "file://" + imgPath;
            return path;
        }
        return "";
    }

    /**
     * True when getImagePath finds a non-empty server or local path, and false when both are null
     * or empty.
     */
    public boolean imageVisible() {
        return getImagePath() != null && getImagePath().length() > 0;
    }
}
