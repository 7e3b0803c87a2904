package com.evretec.smartposapi.emv.emvl2;

public class TwiceAuthorResult {
    /**
     * 返回状态
     */
    private String status;
    /**
     * 返回的TLV数据
     */
    private String tlv;

    public TwiceAuthorResult() {
        super();
    }

    public TwiceAuthorResult(String status, String tlv) {
        super();
        this.status = status;
        this.tlv = tlv;
        this.result = -1;
    }

    /**
     * 结果
     */
    private int result;

    public int getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getTlv() {
        return tlv;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTlv(String tlv) {
        this.tlv = tlv;
    }

    @Override
    public String toString() {
        return "TwiceAuthorResponse [status=" + status + ", tlv=" + tlv + "]";
    }
}
