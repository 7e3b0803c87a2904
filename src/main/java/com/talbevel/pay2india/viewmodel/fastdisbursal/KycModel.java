/*
 * Keeps form state for data binding: a sender id, a document number, an attachment, the selected
 * PopUpListModel and the list it is picked from. The three @Bindable setters call notifyChange(),
 * which refreshes every binding on this object, while senderId and popUpList change without any
 * notification.
 */
package com.talbevel.pay2india.viewmodel.fastdisbursal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.viewmodel.AttachmentItem;
import com.talbevel.pay2india.viewmodel.PopUpListModel;

import java.util.ArrayList;

public class KycModel extends BaseObservable {
    private String senderId;
    private String docNumber;
    private AttachmentItem attachmentItem;
    private PopUpListModel listModel;
    private ArrayList<PopUpListModel> popUpList;

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    @Bindable
    public String getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
        notifyChange();
    }

    @Bindable
    public AttachmentItem getAttachmentItem() {
        return attachmentItem;
    }

    public void setAttachmentItem(AttachmentItem attachmentItem) {
        this.attachmentItem = attachmentItem;
        notifyChange();
    }

    @Bindable
    public PopUpListModel getListModel() {
        return listModel;
    }

    public void setListModel(PopUpListModel listModel) {
        this.listModel = listModel;
        notifyChange();
    }

    public ArrayList<PopUpListModel> getPopUpList() {
        return popUpList;
    }

    public void setPopUpList(ArrayList<PopUpListModel> popUpList) {
        this.popUpList = popUpList;
    }
}
