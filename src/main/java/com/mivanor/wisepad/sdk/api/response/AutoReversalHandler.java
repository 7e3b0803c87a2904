/*
 * Builds an XML auto-reversal request from a date and six string fields, then sends it through the
 * inherited sendRequest. The request is an outer envelope holding credentials and the encoded
 * inner zz document. A reply passed to onResponseReceived goes through three stages in order.
 * handleResponseText checks for a leading "false" and otherwise decodes the payload into
 * responseFields under "TxMessage". parseResponse flattens the first zz block into responseFields,
 * and validateResponseFields checks the required fields. Each stage returns "" on success and
 * throws on failure, and the outcome becomes an AutoReversalResponseData for the listener.
 */
package com.mivanor.wisepad.sdk.api.response;

import android.content.Context;
import android.util.Xml;

import com.mivanor.sdk.network.XmlApiRequest;
import com.mivanor.wisepad.sdk.data.AutoReversalResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.errors.MutableDetailsException;
import com.mivanor.wisepad.sdk.errors.ProcessingException;
import com.mivanor.wisepad.sdk.errors.WisepadException;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.security.ErrorMessages;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class AutoReversalHandler extends XmlApiRequest {
	
	private MSWisepadControllerResponseListener listener = null;
	private Context context = null;
	/**
	 * Holds "TxMessage" after decoding, then, once cleared, the tag-name-to-text pairs of the zz
	 * block; because it is public, its contents stay readable from outside after a response is
	 * handled.
	 */
	public HashMap <String, String> responseFields = new HashMap<String, String>();

	public AutoReversalHandler(Context context1, MSWisepadControllerResponseListener listener)
	{
		super(context1);
		context = context1;
		this.listener = listener;
	}
	
    /**
     * str is a dd/MM/yy date and str1 to str5 fill elements c, d, e, g and h. Element f is always
     * empty, and str6 is used only under the condition checked below.
     */
    public void sendAutoReversal(String str, String str1, String str2, String str3, String str4, String str5, String str6) throws Exception
    {
        String s = "";
        // Two-digit years are resolved by SimpleDateFormat's century window, so "05/03/24" becomes
        // "2024-03-05"; if parsing fails the trace is printed and element b stays empty.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd/MM/yy");
        try {
            Date date = simpledateformat.parse(str);
            SimpleDateFormat simpledateformat1 = new SimpleDateFormat("yyyy-MM-dd");
            String as1 = simpledateformat1.format(date);
            s = as1;
        } catch(Exception e) {
            e.printStackTrace();
        }
        try {
            StringBuffer stringbuffer = new StringBuffer();
            String s1 = "<zz>";
            String s2 = s1 + "<a>" + SdkConfig.username + "</a>";
            String s3 = s2 + "<b>" + s + "</b>";
            String s4 = s3 + "<c>" + str1 + "</c>";
            String s5 = s4 + "<d>" + str2 + "</d>";
            String s6 = s5 + "<e>" + str3 + "</e>";
            String s7 = s6 + "<f></f>";
            String s8 = s7 + "<g>" + str4 + "</g>";
            String s9 = s8 + "<h>" + str5 + "</h>";
            // The i element is appended only when distributionKind is SDK and providerKind is JET;
            // any other combination leaves s9 as it is, and str6 is not sent.
            String s10 = SdkConfig.distributionKind != SdkConfig.DistributionKind.SDK || SdkConfig.providerKind != SdkConfig.ProviderKind.JET ? s9 : s9 + "<i>" + str6 + "</i>";
            String s11 = s10 + "</zz>";
            // The envelope puts password, auth token and apiKey, each passed through encodeField,
            // in block a, then the whole inner zz document, passed through encodePayload, under
            // b/c.
            stringbuffer.append("<d act=\"wm52\"><a>");
            String s12 = "<b>" + ErrorMessages.encodeField(SdkConfig.password) + "</b>";
            stringbuffer.append(s12);
            String s13 = "<c>" + ErrorMessages.encodeField(SdkPreferences.getAuthToken()) + "</c>";
            stringbuffer.append(s13);
            String s14 = "<d>" + ErrorMessages.encodeField(SdkConfig.apiKey) + "</d>";
            stringbuffer.append(s14);
            stringbuffer.append("</a>");
            String s15 = "<b><c>" + ErrorMessages.encodePayload(s11, context) + "</c></b>";
            stringbuffer.append(s15);
            stringbuffer.append("</d>");
            sendRequest(stringbuffer.toString());
        } catch(Exception e1) {
            e1.printStackTrace();
            StringWriter stringwriter = new StringWriter();
            e1.printStackTrace(new PrintWriter(stringwriter));
            // Any failure while building or sending becomes a ProcessingException with code 104,
            // with the full stack trace text attached as details.
            WisepadException processingexception = new ProcessingException(ErrorMessages.getMessage(context, 20004), 104, ErrorMessages.getMessage(context, 20012));
            processingexception.setDetails(stringwriter.toString());
            throw processingexception;
        }
	}
    /**
     * Walks XmlPullParser events (1 END_DOCUMENT, 2 START_TAG, 3 END_TAG, 4 TEXT), with j tracking
     * zz depth: 0 before the first zz, 1 directly inside it, above 1 inside nested zz, and -1 once
     * the first zz closes. For example, "<zz><a>true</a><c>ok</c></zz>" yields zz="", a="true" and
     * c="ok".
     */
    protected String parseResponse(String str) throws Exception {
		XmlPullParser xmlpullparser = Xml.newPullParser();
		try
		{
			xmlpullparser.setInput(new StringReader(str));
			// Starting at 2 only lets the first END_DOCUMENT test pass; next() overwrites it
			// before use.
			int i = 2;
			int j = 0;
			do
			{
				if(i == 1)
					break;
				i = xmlpullparser.next();
				if(i == 2)
				{
					String str1 = xmlpullparser.getName().toString();
					if(j == 1)
					{
						// Reads one event ahead: text is stored under the tag name and an
						// immediate end tag stores "". That lookahead event is consumed here and
						// never reaches the end-tag branch below.
						i = xmlpullparser.next();
						if(i == 4)
                        {
                            String str2 = xmlpullparser.getText();
                            responseFields.put(str1, str2 != null ? str2 : "");
                        } else
                            if(i == 3)
                            {
                                responseFields.put(str1, "");
                            }
					}
					if(j > 0 && str1.trim().equalsIgnoreCase("zz"))
						j++;
					// The first zz sets depth 1 and records a "zz" marker that
					// validateResponseFields requires; the j > 0 test above runs first, so this
					// opening counts only once.
					if(j == 0 && str1.trim().equalsIgnoreCase("zz"))
					{
						j++;
						responseFields.put("zz", "");
					}
				} else
                    if(i == 3)
                    {
                        String s = xmlpullparser.getName().toString();
                        // Closing the outermost zz sets -1, so nothing after it is captured or
                        // counted; closing a nested zz only steps back one level.
                        if(j == 1 && s.trim().equalsIgnoreCase("zz"))
                            j = -1;
                        if(j > 1 && s.trim().equalsIgnoreCase("zz"))
                            j--;
                    }
			} while(true);
			return "";
		}
		catch(IOException ioexception)
		{
			ioexception.printStackTrace();
			throw ioexception;
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			throw exception;
		}
	}
    protected String handleResponseText(String str) throws Exception {
		try
		{
			StringBuffer stringbuffer = new StringBuffer();
			// Collects the first five characters only when the text has at least five, so a
			// shorter reply never matches "false".
			for(int i = 0; i < 5 && str.length() >= 5; i++)
                stringbuffer.append(str.charAt(i));

			if(stringbuffer.toString().equalsIgnoreCase("false"))
	        {
	            // Text after "false" and one separator character becomes the message with code
	            // 100: "false:Bad login" gives "Bad login".
	            String s = str.substring(6);
	            throw new MutableDetailsException(s, 100, ErrorMessages.getMessage(context, 20001));
	        }
			try
			{
				// A null decode result is stored as "", so "TxMessage" exists after any successful
				// decode; a decode failure becomes ProcessingException code 102.
				String s1 = ErrorMessages.decodePayload(str, context);
				if(s1 == null)
					s1 = "";
				responseFields.put("TxMessage", s1);
				return "";
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
				StringWriter stringwriter1 = new StringWriter();
				exception.printStackTrace(new PrintWriter(stringwriter1));
				WisepadException processingexception = new ProcessingException(ErrorMessages.getMessage(context, 20003), 102, ErrorMessages.getMessage(context, 20001));
				processingexception.setDetails(stringwriter1.toString());
				throw processingexception;
			}
		}
		catch(MutableDetailsException mutabledetailsexception1)
		{
			mutabledetailsexception1.printStackTrace();
			StringWriter stringwriter = new StringWriter();
			mutabledetailsexception1.printStackTrace(new PrintWriter(stringwriter));
			// Attaches the stack trace as details before rethrowing, so onResponseReceived can
			// report the code, source and message.
			mutabledetailsexception1.setDetails(stringwriter.toString());
			throw mutabledetailsexception1;
		}
		catch(Exception exception1)
		{
			exception1.printStackTrace();
			throw exception1;
		}
	}
    /**
     * Requires the zz marker, an "a" that trims to true or false (any case), and a "c" present
     * even on success; a missing or malformed field throws code 103. When a is false, c's text
     * becomes the error message with code 100.
     */
    protected String validateResponseFields() throws Exception {
		String s1;
		s1 = (String)responseFields.get("zz");
		if(s1 == null)
        {
            throw new MutableDetailsException(ErrorMessages.getMessage(context, 20005), 103, ErrorMessages.getMessage(context, 20001));
        }
		String s2;
		boolean flag;
		s2 = responseFields.get("a");
		if(s2 == null)
        {
            throw new MutableDetailsException(ErrorMessages.getMessage(context, 20005), 103, ErrorMessages.getMessage(context, 20001));
        }
		if(s2.trim().equalsIgnoreCase("false"))
        {
            flag = false;
        } else
        {
            if(s2.trim().equalsIgnoreCase("true")) {
                flag = true;
            } else {
                throw new MutableDetailsException(ErrorMessages.getMessage(context, 20005), 103, ErrorMessages.getMessage(context, 20001));
            }
        }
		s1 = responseFields.get("c");
		if(s1 == null)
        {
            throw new MutableDetailsException(ErrorMessages.getMessage(context, 20005), 103, ErrorMessages.getMessage(context, 20001));
        }
		if(!flag)
        {
            throw new MutableDetailsException(s1,  100, ErrorMessages.getMessage(context, 20001));
        }
		return "";
	}
	@Override
	public void onResponseReceived(String str, String str1, String str2) {
		String s3 = str2;
		String s4 = str1;
		String s5 = str2 != null && str2.length() > 0 ? ErrorMessages.getMessage(context, 20037) : "";
		if(s4.length() == 0) {
			try {
				s4 = handleResponseText(str);
				if(s4.length() == 0) {
					String s2 = responseFields.get("TxMessage");
					// If no payload was decoded, message 20005 is reported as a failure without an
					// error number.
					if(s2 == null) {
					    s4 = ErrorMessages.getMessage(context, 20005);
					} else {
						// Clearing removes "TxMessage" and any earlier fields, so validation sees
						// only what this reply's zz block holds.
						responseFields.clear();
						s4 = parseResponse(s2);
						if(s4.length() == 0) {
							s4 = validateResponseFields();
						}
					}
				}
			}
			catch(MutableDetailsException mutabledetailsexception) {
				// The int code becomes text so it takes the same path as str2 and is parsed back
				// into the error number below.
				s3 = (new StringBuilder()).append("").append(mutabledetailsexception.getErrorCode()).toString();
				s5 = mutabledetailsexception.getErrorSource();
				s4 = mutabledetailsexception.getMessage();
			}
			catch(ProcessingException processingexception) {
				s3 = (new StringBuilder()).append("").append(processingexception.getErrorCode()).toString();
				s5 = processingexception.getErrorSource();
				s4 = processingexception.getMessage();
			}
			catch(Exception exception) {
				s5 = ErrorMessages.getMessage(context, 20012);
				s4 = ErrorMessages.getMessage(context, 20016);
				// Unexpected exceptions get the fixed number 102 with messages 20012 and 20016.
				s3 = "102";
			}
		}
		MSDataStore autoreversalresponsedata = new AutoReversalResponseData();
		if(s4.length() > 0) {
			autoreversalresponsedata.setResponseStatus(false);
			autoreversalresponsedata.setErrorCode(s5);
			if(s3 != null && s3.length() > 0) {
				autoreversalresponsedata.setErrorNo(Integer.parseInt(s3));
			}
		} else {
			autoreversalresponsedata.setResponseStatus(true);
		}
		// Unlike CardTypeHandler, the listener is called directly rather than posted to a Handler;
		// the SdkConfig reset matches the notifier runnables.
		SdkConfig.enabled = false;
		SdkConfig.lastUpdated = System.currentTimeMillis();
		listener.onReponseData(autoreversalresponsedata);
	}
}
