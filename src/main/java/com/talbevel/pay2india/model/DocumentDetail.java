/*
 * Holds one attachment's id, local and server paths, extension and numeric type, together with
 * progress, download, sync and checked state, and parcels all of it so it can pass between Android
 * components. The Parcel constructor and writeToParcel must agree on order, and that order differs
 * from the declaration order: the four strings come first, then type, isSync, progress and
 * isDownloaded, and the two booleans go last as bytes.
 */
package com.talbevel.pay2india.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DocumentDetail implements Parcelable {
    private String attachmentId;
    private String imgPath;
    private String serverPath;
    private String extension;
    private int type;
    private int progress;
    private int isDownloaded;
    /**
     * Package-private, unlike the other fields, so same-package code can set it without
     * setDownloading.
     */
    boolean isDownloading;
    private int isSync;
    private boolean docChecked;

    /**
     * Leaves the strings null, the ints 0 and both booleans false.
     */
    public DocumentDetail() {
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

    /**
     * Protected, so code outside the package and its subclasses rebuilds instances through
     * CREATOR. Each read must match the write at the same position in writeToParcel.
     */
    protected DocumentDetail(Parcel in) {
        attachmentId = in.readString();
        imgPath = in.readString();
        serverPath = in.readString();
        extension = in.readString();
        type = in.readInt();
        // isSync is read right after type and ahead of progress, even though it is declared later;
        // keep this order in step with writeToParcel.
        isSync = in.readInt();
        progress = in.readInt();
        isDownloaded = in.readInt();
        // Both booleans are single bytes, and any non-zero value reads as true.
        isDownloading = in.readByte() !=0;
        docChecked = in.readByte() !=0;
    }

    public static final Creator<DocumentDetail> CREATOR = new Creator<DocumentDetail>() {
        @Override
        public DocumentDetail createFromParcel(Parcel in) {
            return new DocumentDetail(in);
        }

        @Override
        public DocumentDetail[] newArray(int size) {
            return new DocumentDetail[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(attachmentId);
        parcel.writeString(imgPath);
        parcel.writeString(serverPath);
        parcel.writeString(extension);
        parcel.writeInt(type);
        parcel.writeInt(isSync);
        parcel.writeInt(progress);
        parcel.writeInt(isDownloaded);
        // Booleans are written as 1 or 0 bytes so that the constructor's non-zero test restores
        // them.
        parcel.writeByte((byte) (isDownloading ? 1 : 0));
        parcel.writeByte((byte) (docChecked ? 1 : 0));
    }
}
