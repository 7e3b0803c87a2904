/*
 * Sends a sale request, with a CASH or BANK flag, for a device and turns the server's reply into a
 * list of sale records for the caller's listener. sendCashSaleRequest checks its inputs and stores
 * the device id in the static SdkConfig.apiKey. It then encrypts a <zz> payload into a wm18
 * envelope and hands it to the inherited sendRequest. The reply arrives in handleResponse, which
 * runs decodeMessage, then parseResponse on the decrypted text, then getErrorMessage; these share
 * the responseFields map and cashSaleList. The outcome is wrapped in
 * CashSaleTrxDetailsResponseData and posted to the main thread as a CashSaleResponseTask.
 */
package com.mivanor.wisepad.sdk.transaction;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Xml;

import com.mivanor.sdk.network.NetworkRequest;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.CashSaleData;
import com.mivanor.wisepad.sdk.data.CashSaleTrxDetailsResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.errors.DetailedException;
import com.mivanor.wisepad.sdk.errors.ProcessingException;
import com.mivanor.wisepad.sdk.errors.WisepadException;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.security.ErrorMessages;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class CashSaleTransaction extends NetworkRequest {

    public enum CashSaleType {TRX_VOID, TRX_REFUND, TRX_PREAUTH}
    /**
     * Read only in the catch block of handleResponse, where it picks message 20023, 20024 or
     * 20025; any other value, null included, falls back to 20005.
     */
    private CashSaleType transactionType;
    public boolean ready = true;
    public boolean busy = false;
    public boolean finished = false;
    MSWisepadControllerResponseListener responseListener = null;
    private Context context = null;
    /**
     * Filled by decodeMessage (TxMessage) and parseResponse (zz, Error, ErrMsg), then read by
     * handleResponse and getErrorMessage; handleResponse clears it before each of those two steps.
     */
    private HashMap<String, String> responseFields = new HashMap<String, String>();

    /**
     * Sale records added by parseResponse, one each time a top-level <zz> closes, and handed whole
     * to the response data when handleResponse succeeds.
     */
    private ArrayList<CashSaleData> cashSaleList = new ArrayList<CashSaleData>();

    public CashSaleTransaction(Context context, MSWisepadControllerResponseListener rresponseListener) {
        super(context);
        this.context = context;
        this.responseListener = rresponseListener;
    }

    /**
     * Walks the decrypted reply with a pull parser, building a CashSaleData for each <zz> record
     * and noting any Error and ErrMsg inside one. It always returns an empty string, so its
     * results reach the caller only through cashSaleList and responseFields; parser errors are
     * printed and rethrown.
     */
    public String parseResponse(String xml) throws Exception {
        String ret = "";
        XmlPullParser parser = Xml.newPullParser();
        try {
                parser.setInput(new StringReader(xml));
                int eventType = parser.getEventType();
                // nesting depth of the <d> element, -1 once it has closed
                int numberOfCashSale = 0;
                CashSaleData eData = null;
                // nesting depth of the current <zz> record, back to 0 once the record is stored
                int zzProcessed = 0;

                while (eventType != XmlPullParser.END_DOCUMENT) {

                    eventType = parser.next();

                    if (eventType == XmlPullParser.START_TAG) {

                            String str = "";
                            // Child fields are read only inside <d> while exactly one <zz> deep.
                            // nextText consumes the element up to its closing tag, so that closing
                            // tag never reaches the END_TAG branch below.
                            if (numberOfCashSale >= 1 && zzProcessed == 1) {
                                String tag = parser.getName().toString();
                                // Tags a to e fill date, amount, notes, invoice number and voucher
                                // number in that order, and a null text is stored as an empty
                                // string.
                                if (tag.equalsIgnoreCase("a")) {
                                    str = parser.nextText();
                                    if (str == null) str = "";
                                    eData.trxDate = str;
                                } else if (tag.equalsIgnoreCase("b")) {
                                    str = parser.nextText();
                                    if (str == null) str = "";
                                    eData.trxAmount = str;
                                } else if (tag.equalsIgnoreCase("c")) {
                                    str = parser.nextText();
                                    if (str == null) str = "";
                                    eData.trxNotes = str;
                                } else if (tag.equalsIgnoreCase("d")) {
                                    str = parser.nextText();
                                    if (str == null) str = "";
                                    eData.invoiceNo = str;
                                } else if (tag.equalsIgnoreCase("e")) {
                                    str = parser.nextText();
                                    if (str == null) str = "";
                                    eData.voucherNo = str;
                                }
                                else if (parser.getName().trim().equalsIgnoreCase("Error")) {
                                    str = parser.nextText();
                                    if(str == null)str = "false";
                                    responseFields.put("Error",str );
                                }
                                else if (parser.getName().trim().equalsIgnoreCase("ErrMsg")) {
                                    str = parser.nextText();
                                    if(str == null)str = "";
                                    responseFields.put("ErrMsg",str );
                                }
                            }

                            // The deepen check comes before the open check so that one opening tag
                            // moves the depth only once; reversed, a top-level <zz> would go from
                            // 0 to 1 and straight on to 2.
                            if(zzProcessed > 0 && parser.getName().trim().equalsIgnoreCase("zz"))zzProcessed++;
                            // Opening a <zz> at depth 0 starts a fresh CashSaleData and marks zz
                            // in responseFields, which getErrorMessage needs to tell a reply that
                            // has records from one that has none.
                            if(zzProcessed == 0 && parser.getName().trim().equalsIgnoreCase("zz")){
                                eData = new CashSaleData();
                                zzProcessed++;
                                responseFields.put("zz", "");

                            }

                            // The same ordering applies to <d>. Once the outer <d> has closed the
                            // counter is -1, neither branch fires, and nothing after it is read.
                            if(numberOfCashSale > 0 && parser.getName().trim().equalsIgnoreCase("d"))numberOfCashSale++;
                            if(numberOfCashSale == 0 && parser.getName().trim().equalsIgnoreCase("d")){
                                numberOfCashSale++;
                            }

                    }
                    else if (eventType == XmlPullParser.END_TAG) {
                        // Setting -1 instead of 0 keeps a later <d> from reopening reading. This
                        // must run before the decrement: reversed, closing from depth 2 would drop
                        // to 1 and then straight to -1.
                        if(numberOfCashSale==1 && parser.getName().trim().equalsIgnoreCase("d"))numberOfCashSale = -1;
                        if(numberOfCashSale > 1 && parser.getName().trim().equalsIgnoreCase("d"))numberOfCashSale--;
                        // Closing the top-level record stores it and resets the depth to 0, so the
                        // next <zz> starts a new CashSaleData.
                        if(zzProcessed==1 && parser.getName().trim().equalsIgnoreCase("zz")){
                            cashSaleList.add(eData);
                            zzProcessed = 0;
                        }
                        if(zzProcessed==1 && parser.getName().trim().equalsIgnoreCase("zz"))zzProcessed--;
                    }
                }

        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return ret;
    }

    /**
     * Returns plain-text failure replies directly and stashes encrypted replies for parsing. A
     * reply whose first five characters are false, in any case, yields the text after the sixth
     * character, so "false:Timeout" gives "Timeout". Otherwise the decrypted text goes into
     * responseFields under TxMessage and an empty string is returned, or the message for 20003 if
     * decryption throws.
     */
    public String decodeMessage(String message) throws Exception {
        String ret = "";
        try {

            StringBuffer buff = new StringBuffer();
            // Messages shorter than five characters leave buff empty and so go to decryption.
            for (int i = 0; i < 5 && message.length() >= 5; i++) {
                buff.append(message.charAt(i));
            }

            if (buff.toString().equalsIgnoreCase("false")) {
                ret = message.substring(6);
            } else {
                try {
                    ret = ErrorMessages.decrypt(message,context);
                    // A null result is stored as empty, so handleResponse still finds TxMessage
                    // and parses it.
                    if(ret == null)ret = "";
                    responseFields.put("TxMessage", ret);
                    ret = "";
                }catch(Exception ex){
                    ret = ErrorMessages.getMessage(context,20003);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        return ret;
    }

    /**
     * Runs after parseResponse. With no <zz> in the reply it returns message 20005, and with an
     * ErrMsg it returns that text (20005 if empty). A reply with <zz> but no ErrMsg gives an empty
     * string, which handleResponse reads as success.
     */
    protected String getErrorMessage() {
        String ret = "";
        if (responseFields.get("zz") == null) return ErrorMessages.getMessage(context,20005);
        String tmp = responseFields.get("ErrMsg");
        if (tmp != null) {
            if (tmp.length() == 0) ret = ErrorMessages.getMessage(context,20005);
            else ret = tmp;
        }
        return ret;

    }
    /**
     * Validates in this order, throwing DetailedException with 106 for an empty device id, 107 for
     * an empty type and 101 for a missing listener, all before any shared setting changes.
     * Anything failing while the request is built or sent is printed and rethrown as
     * ProcessingException 104, with the stack trace as its details.
     */
    public void sendCashSaleRequest(String type, String deviceUUID,
                                    String csAmount, String csNotes, String csInvoice,
                                    boolean cash, String voucher, MSWisepadController.NETWORK_SOURCE networkSource) throws Exception {

        if (deviceUUID.length() == 0) {
            throw new DetailedException(ErrorMessages.getMessage(context, 20007),
                    106, ErrorMessages.getMessage(context,20001));
        }
        if (type.length() == 0) {
            throw new DetailedException(ErrorMessages.getMessage(context, 20014),
                    107, ErrorMessages.getMessage(context,20001));
        }
        if (this.responseListener == null) {
            throw new DetailedException(ErrorMessages.getMessage(context, 20002),
                    101, ErrorMessages.getMessage(context,20001));
        }

        this.transactionType = transactionType;
        ErrorMessages.setNetworkSource(context, networkSource);
        try {
            // The header below reads the id back from this static field.
            SdkConfig.apiKey = deviceUUID;

            StringBuffer buff = new StringBuffer();

            // Header fields each go through ErrorMessages.encode, while the whole <zz> payload is
            // encrypted as one string and placed in <b><c>.
            buff.append("<d act=\"wm18\">");

            buff.append("<a>");
            buff.append("<b>" + ErrorMessages.encode(type) + "</b>");
            buff.append("<c>" + ErrorMessages.encode(SdkPreferences.getVersion()) + "</c>");
            buff.append("<d>" + ErrorMessages.encode(SdkConfig.apiKey) + "</d>");
            buff.append("</a>");

            StringBuffer data = new StringBuffer();
            data.append("<zz>");
            data.append("<a>" + xmlText(SdkConfig.username) + "</a>");
            if(cash)data.append("<b>CASH</b>");
            else data.append("<b>BANK</b>");
            data.append("<c>" + xmlText(csNotes) + "</c>");
            data.append("<d>" + xmlText(voucher) + "</d>");
            data.append("<e>" + xmlText(csInvoice) + "</e>");
            data.append("<f>" + xmlText(csAmount) + "</f>");
            data.append("</zz>");

            buff.append("<b>");
            buff.append("<c>" + ErrorMessages.encrypt(data.toString(), context)
                    + "</c>");
            buff.append("</b>");
            buff.append("</d>");

            sendRequest(buff.toString());

        } catch (Exception ex) {
            ex.printStackTrace();
            StringWriter sw = new StringWriter();
            ex.printStackTrace(new PrintWriter(sw));

            WisepadException ex_ = new ProcessingException(
                    ErrorMessages.getMessage(context, 20004),
                    104, ErrorMessages.getMessage(context,20001));
            ex_.setDetails(sw.toString());
            throw ex_;
        }
    }

    /**
     * Escapes text for the XML payload, so "A&B" becomes "A&amp;B". String.valueOf turns null into
     * the word null, which is then sent as that text.
     */
    private static String xmlText(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    @Override
    public void handleResponse(String data, String encryptionType, String trackingNumber) {
        String ret = "";
        if (encryptionType.length() == 0) {
            try {

                responseFields.clear();
                ret = decodeMessage(data);
                if (ret.length() == 0) {
                    String tmp = responseFields.get("TxMessage");
                    if (tmp == null) {
                        ret = ErrorMessages.getMessage(context, 20005);
                    } else {
                        // Cleared again so that the entries from the parse stand alone; the
                        // decrypted text is already held in tmp.
                        responseFields.clear();
                        ret = parseResponse(tmp);
                        if (ret.length() == 0) {
                            ret = getErrorMessage();
                        }
                    }
                }
            } catch (Exception ex) {
                // Any exception while decoding or parsing becomes a message chosen by
                // transactionType.
                ex.printStackTrace();


                if(this.transactionType == CashSaleType.TRX_VOID){
                    ret = ErrorMessages.getMessage(this.context, 20023);
                }
                else if(this.transactionType == CashSaleType.TRX_PREAUTH){
                    ret = ErrorMessages.getMessage(this.context, 20024);
                }
                else if(this.transactionType == CashSaleType.TRX_REFUND){
                    ret = ErrorMessages.getMessage(this.context, 20025);
                }
                else{
                    ret = ErrorMessages.getMessage(this.context, 20005);
                }
            }
        } else {
            ret = encryptionType;
        }


        // Posting through a Handler on the main looper makes the CashSaleResponseTask run on the
        // main thread.
        Handler handler = new Handler(context.getMainLooper());
        CashSaleTrxDetailsResponseData mspRet = new CashSaleTrxDetailsResponseData();
        if(ret.length()>0){
            mspRet.setResponseStatus(false);
            mspRet.setResponseFailureReason(ret);
        }
        else{
            // A reply with no error but no records is still reported as a failure, with the reason
            // "transaction not exist".
            if(cashSaleList.size()>0){
                mspRet.setResponseStatus(true);
                mspRet.setCashSaleData(cashSaleList);
            }
            else{
                mspRet.setResponseStatus(false);
                mspRet.setResponseFailureReason("transaction not exist");
            }

        }
        handler.post(new CashSaleResponseTask(this, mspRet));

    }
}
