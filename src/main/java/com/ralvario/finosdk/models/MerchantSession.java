package com.ralvario.finosdk.models;

/**
 * The host app's identity and the amount of the current transaction, as handed to
 * MainTransactionActivity in its extras. Every task copies these into its request.
 */
public class MerchantSession {

    private static MerchantSession instance;

    private String clientRefId = "";
    private String version = "";
    private String merchantId = "";
    private String amount = "";

    /**
     * One shared object per process; each value stays until a setter overwrites it, across
     * transactions.
     */
    public static MerchantSession getInstance() {
        if (instance == null) {
            instance = new MerchantSession();
        }
        return instance;
    }

    public String getClientRefId() { return clientRefId; }
    public void setClientRefId(String clientRefId) { this.clientRefId = clientRefId; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getMerchantId() { return merchantId; }
    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
    public String getAmount() { return amount; }
    /**
     * Setters store null as given, so a getter can return null even though every field starts as
     * "".
     */
    public void setAmount(String amount) { this.amount = amount; }
}
