/*
 * Fetches a bank list from a SOAP web service and delivers it to a listener. requestBankList
 * checks its arguments, stores them in shared SdkConfig statics, builds an envelope whose inner
 * request is escaped XML text, and starts the NetworkRequest. The reply comes back in the
 * overridden onResponse. That method takes the wm167Result text with parseResultMessage, parses
 * the decoded payload into bankList and the values map with parseBankList, and asks
 * getErrorMessage for the verdict. Each outcome, success or failure, is posted to the main looper
 * and handed to the listener by a notifier Runnable.
 */
package com.mivanor.wisepad.sdk.paybylink;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import com.mivanor.sdk.network.NetworkRequest;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.IPGBankListData;
import com.mivanor.wisepad.sdk.data.IPGBankResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.errors.DetailedException;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.util.ErrorMessages;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class BankListRequest extends NetworkRequest {
    /**
     * Records appended by parseBankList, one for each top-level zz element when it closes, and
     * attached to the response on success.
     */
    public ArrayList<IPGBankListData> bankList = new ArrayList<>();
    Context context = null;
    /**
     * Keys written by the parse steps and read afterwards: TxMessage by parseResultMessage, and
     * NewDataSet, Error and ErrMsg by parseBankList; onResponse clears it before each parse phase.
     */
    public HashMap<String, String> values = new HashMap<>();

    /**
     * Package-private so BankErrorNotifier and BankResultNotifier can call it from the main
     * thread.
     */
    MSWisepadControllerResponseListener listener = null;

    public BankListRequest(Context context, MSWisepadControllerResponseListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // Unlike PayByLinkStatusRequest, the endpoint is set once in the constructor rather than
        // on each request.
        this.url = SdkPreferences.getWebServiceUrl();
    }

    /**
     * Scans the SOAP reply for the first wm167Result element and returns an error text, or an
     * empty string when there is none. On success the decoded result goes into values under
     * TxMessage. If no wm167Result appears, the loop stops at END_DOCUMENT, returns empty and
     * leaves TxMessage unset, which onResponse turns into message 20005.
     */
    public String parseResultMessage(String payment) throws Exception {
        try {
            XmlPullParser parser = Xml.newPullParser();
            try {
                parser.setInput(new StringReader(payment));
                int eventType = parser.getEventType();
                String errorMessage = "";
                boolean bDone = false;

                // Event 1 is XmlPullParser.END_DOCUMENT; breaking here ends the scan when the
                // result tag never appears.
                do { if (eventType == 1) {
                break;
            }
            switch (eventType) { default:
                break;
                case XmlPullParser.START_TAG:
                    if ("wm167Result".equalsIgnoreCase(parser.getName().trim()))  {

                        // The text is taken only if it is the very next event; an element with no
                        // text leaves payment empty.
                        eventType = parser.next();
                        if(eventType== XmlPullParser.TEXT) {
                            payment = parser.getText();
                        }
                        else {
                            payment = "";
                        }

                        // a result starting with "false" carries the error message after a separator
                        StringBuffer sb = new StringBuffer();
                        // Copies the first five characters only when the text has at least five;
                        // shorter text leaves sb empty, so it can never equal false.
                        for(int bnkNo=0;bnkNo<5;bnkNo++) {
                            if(payment.length() >=5) {
                                sb.append(payment.charAt(bnkNo));
                            }
                            else {
                                break;
                            }
                        }
                        if(sb.toString().equalsIgnoreCase("false")) {
                            // Example: "false|Card blocked" gives sb "false" and the error "Card
                            // blocked", skipping five letters and one separator character. A bare
                            // "false" or "false|" yields an empty error, so onResponse goes on to
                            // the TxMessage lookup, finds nothing and reports 20005.
                            errorMessage = payment.length() > 5 ? payment.substring(6) : "";
                        }
                        else {

                            try {
                                // Any other text is passed through ErrorMessages.decodeResponse. A
                                // failure there becomes message 20003 instead of propagating, and
                                // a null result is stored as an empty string.
                                payment = ErrorMessages.decodeResponse(payment,this.context);
                                values.put("TxMessage", payment != null? payment:"");
                            }
                            catch(Exception e) {
                                errorMessage = ErrorMessages.getMessage(this.context,20003);
                            }
                        }
                        // Set for both outcomes, so the scan stops after the first wm167Result.
                        bDone = true;
                    }
            }
            if (eventType != 1) {
                eventType = parser.next();
            }
            } while (!bDone);

            return errorMessage;
        } catch (IOException e) {
            // Parse errors are printed and rethrown; onResponse catches them and reports message
            // 20005.
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        }
        finally {
        }
    }

    /**
     * Reads the flags that parseBankList left in values. If no NewDataSet was seen, or an ErrMsg
     * element has empty text, it returns message 20005. Non-empty ErrMsg text is returned as the
     * error. With no ErrMsg at all it returns empty, meaning success. For example, a dataset
     * holding only bank records gives "", while ErrMsg "Invalid session" gives that text.
     */
    public String getErrorMessage() {
        String status = (String) this.values.get("NewDataSet");
        if (status == null) {
            return ErrorMessages.getMessage(this.context, 20005);
        } else {
            status = this.values.get("ErrMsg");
            if (status != null) {
                if (status.length() == 0) {
                    return ErrorMessages.getMessage(this.context, 20005);
                }
            } else {
                status = "";
            }

            return status;
        }
    }

    /**
     * Validates the token and reference, then starts the request; the result reaches the listener
     * later. Any exception here lands in the catch, including the DetailedException for an empty
     * argument or a NullPointerException for a null one. The listener then gets the same 20004
     * reason and error number 104, whatever was thrown.
     */
    public void requestBankList(String refernceNo, String sessionToken , MSWisepadController.NETWORK_SOURCE netWorkSrc) {
        String mRefernceNo = refernceNo;
        try{
            boolean isLenZero = sessionToken.length() == 0;
            if (isLenZero) {
                throw new DetailedException(ErrorMessages.getMessage(this.context, 20007), 106, ErrorMessages.getMessage(this.context, 20001));
            } else if (mRefernceNo.length() == 0) {
                throw new DetailedException(ErrorMessages.getMessage(this.context, 20014), 107, ErrorMessages.getMessage(this.context, 20001));
            } else {

                // These are static SdkConfig fields, so the token and reference stay set after
                // this call for any other code that reads SdkConfig.
                SdkConfig.apiKey = sessionToken;
                SdkConfig.password = refernceNo;
                ErrorMessages.setNetworkSource(this.context,netWorkSrc);

                this.postRequest = true;
                // SdkConfig.username is wrapped in its own small document and passed through
                // ErrorMessages.encodePayload before it is embedded.
                String info = "<zz><a>" + SdkConfig.username + "</a></zz>";

                StringBuffer sb = new StringBuffer("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
                sb.append("<soap12:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">");
                sb.append("<soap12:Body>");
                // The inner request is written with &lt; and &gt;, so an XML parser of the
                // envelope sees it as the text content of p rather than as child elements.
                sb.append("<wm167 xmlns=\"MSWIPEGATEWAY\"><p>&lt;d&gt;");
                sb.append("&lt;a&gt;");
                // Each caller-supplied value goes through ErrorMessages.encodeValue before it is
                // placed between the escaped tags.
                sb.append("&lt;b&gt;" + ErrorMessages.encodeValue(mRefernceNo) + "&lt;/b&gt;");
                sb.append("&lt;c&gt;" + ErrorMessages.encodeValue(SdkPreferences.getProtocolVersion()) + "&lt;/c&gt;");
                sb.append("&lt;d&gt;" + ErrorMessages.encodeValue(sessionToken) + "&lt;/d&gt;");
                sb.append("&lt;/a&gt;");
                sb.append("&lt;b&gt;&lt;c&gt;" + ErrorMessages.encodePayload(info,this.context) + "&lt;/c&gt;&lt;/b&gt;");
                sb.append("&lt;/d&gt;</p></wm167>");
                sb.append("</soap12:Body>");
                sb.append("</soap12:Envelope>");


                this.soapRequest = true;
                this.postRequest = true;

                // Marks the call as a SOAP POST to the MIVANOR server type before start() hands
                // requestBody to NetworkRequest.
                serverType = NetworkRequest.ServerType.MIVANOR;
                this.requestBody = sb.toString();
                this.start();
            }
        } catch (Exception e) {
            // Uses the main looper, so the listener runs on the main thread even when this method
            // is called from a background thread.
            Handler handler = new Handler(Looper.getMainLooper());
            IPGBankResponseData response = new IPGBankResponseData();
            response.setResponseStatus(false);
            response.setResponseFailureReason(ErrorMessages.getMessage(this.context, 20004));
            response.setExceptoinStackTrace("");
            response.setErrorCode(ErrorMessages.getMessage(this.context, 20001));
            response.setErrorNo(104);
            handler.post(new BankErrorNotifier(this, response));
        }

    }

    /**
     * Walks the decoded payload and builds one IPGBankListData for each zz element, appending it
     * to bankList when its zz closes. depth counts NewDataSet nesting and depthZZ counts zz
     * nesting. Fields are read only when both equal 1, that is, directly inside one zz within one
     * NewDataSet. Unknown child tags are ignored. The returned string stays empty, so callers read
     * the outcome from bankList and values.
     */
    public String parseBankList(String payment) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(payment));
            int eventType = parser.getEventType();
            String errorMessage = "";
            int depth = 0;
            int depthZZ = 0;
            IPGBankListData mbankData = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    // Checked before the counters below change, so the zz and NewDataSet start
                    // tags are never read as fields. mbankData is non-null here because depthZZ
                    // reaches 1 only where a record is created.
                    if(depth==1 && depthZZ ==1) {
                        String insTxt = parser.getName().toString();
                        if (insTxt.equalsIgnoreCase("BankCode")) {
                            // nextText consumes up to the field's END_TAG, so the end-tag branch
                            // never sees field closes, and the name checks below compare against
                            // the field name and do not match.
                            payment = parser.nextText();
                            if(payment==null){
                                payment = "";
                            }
                            mbankData.setBankCode(payment);
                        } else if (insTxt.equalsIgnoreCase("BankName")) {
                            payment = parser.nextText();
                            if(payment==null){
                                payment = "";
                            }
                            mbankData.setBankName(payment);
                        }
                        else if (insTxt.equalsIgnoreCase("ME_branch")) {
                            payment = parser.nextText();
                            if(payment==null){
                                payment = "";
                            }
                            mbankData.setBankBranch(payment);
                        }
                        else if (insTxt.equalsIgnoreCase("ME_IFSC")) {
                            payment = parser.nextText();
                            if(payment==null){
                                payment = "";
                            }
                            mbankData.setIFSC(payment);
                        }
                        else if (insTxt.equalsIgnoreCase("AccountType")) {
                            payment = parser.nextText();
                            if(payment==null){
                                payment = "";
                            }
                            mbankData.setAccountType(payment);
                        }
                        else if (insTxt.equalsIgnoreCase("AccountNo")) {
                            payment = parser.nextText();
                            if(payment==null){
                                payment = "";
                            }
                            mbankData.setAccountNo(payment);
                        }
                        else if (insTxt.equalsIgnoreCase("LocationCode")) {
                            payment = parser.nextText();
                            if(payment==null){
                                payment = "";
                            }
                            mbankData.setLocationCode(payment);
                        }
                        else if (insTxt.equalsIgnoreCase("Address")) {
                            payment = parser.nextText();
                            if(payment==null){
                                payment = "";
                            }
                            mbankData.setAddress(payment);
                        }
                        else if (insTxt.equalsIgnoreCase("Location")) {
                            payment = parser.nextText();
                            if(payment==null){
                                payment = "";
                            }
                            mbankData.setLocation(payment);
                        }
                        else if (insTxt.equalsIgnoreCase("pincode")) {
                            payment = parser.nextText();
                            if(payment==null){
                                payment = "";
                            }
                            mbankData.setPincode(payment);
                        }
                        else if (parser.getName().trim().equalsIgnoreCase("Error")) {
                            payment = parser.nextText();
                            if(payment==null){
                                payment = "false";
                            }
                            values.put("Error",payment);
                        } else if (parser.getName().trim().equalsIgnoreCase("ErrMsg")) {
                            payment = parser.nextText();
                            if(payment==null){
                                payment = "false";
                            }
                            values.put("ErrMsg",payment);
                        }
                    }
                    if (depthZZ > 0 && parser.getName().trim().equalsIgnoreCase("zz")) {
                        depthZZ++;
                    }
                    if (depthZZ == 0 && parser.getName().trim().equalsIgnoreCase("zz")) {
                        mbankData = new IPGBankListData();
                        depthZZ++;
                    }
                    if (depth > 0 && parser.getName().trim().equalsIgnoreCase("NewDataSet")) {
                        depth++;
                    }
                    // This marker records that a dataset was seen; without it getErrorMessage
                    // reports 20005.
                    if (depth == 0 && parser.getName().trim().equalsIgnoreCase("NewDataSet")) {
                        depth++;
                        values.put("NewDataSet","");
                    }
                }else if(parser.getEventType()==XmlPullParser.END_TAG) {
                    // Trace: <NewDataSet><zz><BankCode>01</BankCode></zz></NewDataSet> sets depth
                    // to 1, then depthZZ to 1 with a new record, fills BankCode, and here adds the
                    // record and resets depthZZ to 0.
                    if (depthZZ == 1 && parser.getName().trim().equalsIgnoreCase("zz")) {
                        bankList.add(mbankData);
                        depthZZ=0;
                    }
                    // Closes a nested zz; the outer zz close has already reset depthZZ to 0 above.
                    if (depthZZ > 1 && parser.getName().trim().equalsIgnoreCase("zz")) {
                        depthZZ--;
                    }
                    if (depth == 1 && parser.getName().trim().equalsIgnoreCase("NewDataSet")) {
                        // Setting -1 rather than 0 means neither NewDataSet start check can match
                        // again, and the field check needs depth 1, so no field after the first
                        // dataset closes is read.
                        depth = -1;
                    }
                    if (depth > 1 && parser.getName().trim().equalsIgnoreCase("NewDataSet")) {
                        depth--;
                    }
                }
                // One next() per iteration, so every event is seen by the checks above.
                eventType = parser.next();
            }
            return errorMessage;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
        }
    }

    /**
     * Turns the raw reply into one IPGBankResponseData for the listener. A non-empty errorMsg from
     * the transport becomes the failure reason directly, and the body is not parsed. Otherwise
     * parse errors and missing results map to message 20005, and success posts bankList with
     * status true.
     */
    @Override
    public void onResponse(String result, String errorMsg, String errorCode) {
        String errorMessage;
        if (errorMsg.length() != 0) {
            errorMessage = errorMsg;
        } else {
            errorMessage = "";
            errorMsg = "";

            String payload;
            try {
                // Cleared so that flags from an earlier reply on this instance cannot affect this
                // one.
                this.values.clear();
                payload = parseResultMessage(result);
                if (payload.length() == 0) {
                    payload = this.values.get("TxMessage");
                    if (payload == null) {
                        errorMessage = ErrorMessages.getMessage(this.context, 20005);
                    } else {

                        // Cleared again so getErrorMessage sees only what parseBankList records,
                        // not the TxMessage entry.
                        this.values.clear();
                        errorMessage = parseBankList(payload);

                        // parseBankList returns empty when it completes, so the verdict comes from
                        // getErrorMessage.
                        if (errorMessage.length() == 0) {
                            errorMessage = this.getErrorMessage();
                        }

                    }
                } else {
                    errorMessage = payload;
                }
            } catch (Exception e) {
                // A parse exception is reported as a failure with the generic message.
                errorMessage = ErrorMessages.getMessage(this.context, 20005);
            }
        }

        // Built on the context's main looper, so the listener is called on the main thread, as in
        // the early-failure path.
        Handler handler = new Handler(this.context.getMainLooper());
        IPGBankResponseData response = new IPGBankResponseData();
        // An empty errorMessage is the only success signal; no error number is set on either
        // branch here.
        if (errorMessage.length() > 0) {
            response.setResponseStatus(false);
            response.setResponseFailureReason(errorMessage);
        } else {
            response.setmIPGBankListData(bankList);
            response.setResponseStatus(true);
        }

        handler.post(new BankResultNotifier(this, response));
    }
}
