/*
 * Wraps the response's data object as a FinoSenderModel on top of the fields inherited from
 * BaseRespModel; data is null when the key is absent.
 */
package com.talbevel.pay2india.viewmodel.finomoneytransfer;

import com.talbevel.pay2india.viewmodel.baseapimodel.BaseRespModel;
import com.google.gson.annotations.SerializedName;

public class FinoSenderRespModel extends BaseRespModel {

    @SerializedName("data")
    private FinoSenderModel data;

    public void setData(FinoSenderModel data){
        this.data = data;
    }

    public FinoSenderModel getData(){
        return data;
    }
}
