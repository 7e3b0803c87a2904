/*
 * Fetches a terminal's card transaction history from a SOAP web service and hands the result to a
 * listener on the main thread. sendRequest builds a SOAP 1.2 envelope whose inner request is
 * entity-escaped XML, then starts the inherited network request. When onRequestComplete fires,
 * parseSoapResponse pulls out the wm33Result text and decrypts it into responseValues.
 * buildHistoryXml then turns each mt1 record into a data element appended to myXML, and
 * getErrorMessage chooses between error and success. responseValues, myXML and recCount are
 * instance state shared by these steps, so they must run in that order on the same object.
 */
package com.mivanor.wisepad.sdk.api.response;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Xml;

import com.mivanor.sdk.network.NetworkRequest;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.CardHistoryDetailsResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.security.ErrorMessages;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class CardHistoryRequest extends NetworkRequest
{
    /**
     * Parsed values keyed by tag name: TxMessage after parseSoapResponse, then de and ErrMsg after
     * buildHistoryXml; onRequestComplete clears it before each of these steps.
     */
    public HashMap<String,String> responseValues = new HashMap<String,String>();
	
	/**
	 * Not called inside this class; onRequestComplete passes this whole object to the
	 * HistoryNotifier it posts.
	 */
	MSWisepadControllerResponseListener listener = null;
	
	/**
	 * Number of mt1 records closed before any ErrMsg; getErrorMessage reports message 20035 when
	 * it is zero.
	 */
	int recCount = 0;
	/**
	 * Holds one <data> element per record; on success getErrorMessage wraps it in <de> and
	 * onRequestComplete wraps that in <ResultElement>.
	 */
	String myXML = "";
	Context context = null;

	public CardHistoryRequest(Context context, MSWisepadControllerResponseListener listener)
	{
		super(context);

		this.context=context;
		this.listener=listener;

		// Copies the endpoint from SdkPreferences into the inherited serviceUrl when the object is
		// built.
		serviceUrl = SdkPreferences.getWebServiceUrl();
	}

	/**
	 * Walks the response up to the first wm33Result element and returns either an error text or an
	 * empty string. An empty string means the result was decrypted into responseValues under
	 * TxMessage. A result whose first five characters equal "false" in any case returns the text
	 * from index 6 onwards, e.g. "false:Invalid key" gives "Invalid key". Any other result,
	 * including one shorter than five characters, is decrypted, and a decrypt failure returns
	 * message 20003. If no wm33Result appears, parsing runs to the end and returns an empty string
	 * with no TxMessage set.
	 */
	public String parseSoapResponse(String xmlString) throws Exception 
	{
		XmlPullParser parser = null;
		boolean boolFinished = false;
		String wm33RespParamsValuesString = "";
		
		parser  = Xml.newPullParser(); 
	    
		try 
		{ 
			parser.setInput(new StringReader(xmlString)); 
			int eventType = parser.getEventType();

			while(!boolFinished)
			{
				if (eventType == XmlPullParser.END_DOCUMENT) 
				{ 
					boolFinished = true;
				}
				else
				{
					String elementName = null;
					String wm33ResParams = null;
					switch (eventType)
					{
						case XmlPullParser.START_TAG:
							elementName = parser.getName(); 
							elementName=elementName.trim();
							
							if ("wm33Result".equalsIgnoreCase(elementName))
							{
				    			// The element's text is the next event; an empty element yields
				    			// END_TAG instead, which is treated as an empty result.
				    			eventType = parser.next();
				    			if (eventType == XmlPullParser.TEXT)
				    			{
			    					wm33ResParams = parser.getText();
				    			}
				    			else
				    			{
				    				wm33ResParams = "";
				    			}
				    			String keyString = "";
				    			// Copies the first five characters only when at least five exist,
				    			// so a shorter result leaves keyString empty and goes down the
				    			// decrypt branch.
				    			for (int i = 0; ((i < 5)&&(wm33ResParams.length()>=5)); i++)
				    			{
				    				keyString += wm33ResParams.charAt(i);
				    			}
				    			// a result starting with "false" carries the error text after the prefix
				    			if ("false".equalsIgnoreCase(keyString))
				    			{
	    							wm33RespParamsValuesString = wm33ResParams.substring(6);
				    			}
				    			else
				    			{
				    				try 
				    				{
				    					String inMessage = ErrorMessages.decrypt(wm33ResParams, context);
				    					// A null decrypt result is stored as an empty string,
				    					// which onRequestComplete still counts as a present
				    					// TxMessage.
				    					responseValues.put("TxMessage", ((inMessage != null) ? inMessage : ""));
				    				} 
				    				catch (Exception wm33Exception) 
				    				{
				    					wm33RespParamsValuesString = ErrorMessages.getMessage(context, 20003);
				    				}
				    			}
				    			// Ends the loop after the first wm33Result, so any later one is
				    			// ignored.
				    			boolFinished = true;
							}
							break;
						default:
							break;
					}
					
					if (eventType != XmlPullParser.END_DOCUMENT)
					{
						eventType = parser.next(); 
					}
				}
			}
		} 
		catch (IOException exception) 
		{
			// Exceptions are printed and rethrown; onRequestComplete turns them into message
			// 20033.
			exception.printStackTrace();
			throw exception;
		} 
		catch (Exception exception) 
		{
			exception.printStackTrace();
			throw exception;
		} 

		return wm33RespParamsValuesString;
	}

	/**
	 * Parses the decrypted history XML: a de element holding mt1 records, whose children t1 to t12
	 * are expected in that order. Each mt1 becomes one <data> element, with each value
	 * HTML-encoded and renamed (t1 to TrxDate, t2 to CardLastFourDigits and so on), appended to
	 * myXML, and recCount rises by one. An ErrMsg element stores its text in responseValues and
	 * blocks any further field collection and record closing. The return value is always an empty
	 * string; the results live in myXML, recCount and responseValues.
	 */
	public String buildHistoryXml(String transactionParams) throws Exception
	{
		String historyParam = "";
		String historyString = "";
		XmlPullParser parser = null;
		
		myXML = "";

		parser  = Xml.newPullParser(); 
		
		myXML = "";
		
		// The child tags a record may hold, in order; tagCount indexes the one expected next.
		String[] dataTags = { "t1", "t2", "t3", "t4", "t5", "t6", "t7", "t8", "t9", "t10", "t11", "t12" };
		
		String errMsg = null;
		
		boolean errFound = false;
		boolean mt1Found = false;
		boolean deFound = false;
		int tagCount = 0;
		
		try 
		{ 
			parser.setInput(new StringReader(transactionParams)); 
			// Seeded as START_TAG only so the loop starts; the first next() reads the real first
			// event.
			int eventType = XmlPullParser.START_TAG;

			while (eventType != XmlPullParser.END_DOCUMENT)
			{
				eventType = parser.next(); 

				String elementName = null;
				switch (eventType)
				{
					case XmlPullParser.START_TAG:
						elementName = parser.getName(); 
						elementName=elementName.trim();
						if ("de".equalsIgnoreCase(elementName))
						{
							// Records that the root was seen; getErrorMessage reports message
							// 20005 when this key is missing.
							responseValues.put("de","");
						    deFound = true;
						}
						else if ("ErrMsg".equalsIgnoreCase(elementName))
						{
							errFound = true;
							// The key is the tag name as written in the document, while
							// getErrorMessage reads back only the exact spelling ErrMsg.
							errMsg = parser.getName().toString();
			    			eventType = parser.next();
			    			if (eventType == XmlPullParser.TEXT)
			    			{
				    			String errText = parser.getText();
			    				responseValues.put(errMsg, ((errText != null) ? errText : ""));
			    			}
			    			else if (eventType == XmlPullParser.END_TAG)
			    			{
			    				responseValues.put(errMsg, "");
			    			}
						}
						else if ("mt1".equalsIgnoreCase(elementName))
						{
							// Each mt1 starts a fresh record string.
							historyString = "";
							mt1Found = true;
						}
						else if ((deFound == true)&&(mt1Found == true)&&(errFound == false))
						{
						    errMsg = parser.getName().toString();
						    if (tagCount < dataTags.length)
						    {
						    	// A tag out of sequence is skipped without advancing tagCount. So
						    	// a record with t1, t2, t4, t5 keeps waiting for t3 and yields
						    	// only TrxDate and CardLastFourDigits.
						    	if (dataTags[tagCount].equals(errMsg))
							    {
			    					// An empty element yields END_TAG here, which produces an
			    					// empty field.
			    					eventType = parser.next();
			    					historyParam = "";
			    					if (eventType == XmlPullParser.TEXT)
			    					{
				    					// htmlEncode escapes characters such as < and & so a value
				    					// cannot break the XML being rebuilt.
				    					historyParam = TextUtils.htmlEncode(parser.getText());
				    				}
			    					else if (eventType == XmlPullParser.END_TAG)
			    					{
				    					historyParam = "";
			    					}
			    					switch(tagCount)
			    					{
				    					case 0:// TrxDate
				    						historyString += "<TrxDate>" +historyParam + "</TrxDate>";
					    					tagCount++;
				    						break;

				    					case 1:// CardLastFourDigits
				    						historyString += "<CardLastFourDigits>" + historyParam + "</CardLastFourDigits>";
					    					tagCount++;
				    						break;

				    					case 2:// TrxAmount
				    						historyString += "<TrxAmount>" + historyParam + "</TrxAmount>";
					    					tagCount++;
				    						break;
				    					
				    					case 3:// Transaction Type
				    						historyString += "<TrxType>" + historyParam + "</TrxType>";
					    					tagCount++;
				    						break;
				    					
				    					case 4:// Transaction Notes
				    						historyString += "<TrxNotes>" + historyParam + "</TrxNotes>";
					    					tagCount++;
				    						break;

				    					case 5:// Merchant Invoice
				    						historyString += "<MerchantInvoice>" + historyParam + "</MerchantInvoice>";
					    					tagCount++;
				    						break;

				    					case 6:// Stan No
				    						historyString += "<StanNo>" + historyParam + "</StanNo>";
					    					tagCount++;
				    						break;

				    					case 7:// Voucher No
				    						historyString += "<VoucherNo>" + historyParam + "</VoucherNo>";
					    					tagCount++;
				    						break;
				    					
				    					case 8:// Auth No
				    						historyString += "<AuthNo>" + historyParam + "</AuthNo>";
					    					tagCount++;
				    						break;

				    					case 9:// RR No
				    						historyString += "<RRNo>" + historyParam + "</RRNo>";
					    					tagCount++;
				    						break;

				    					case 10:// Transaction Status
				    						historyString += "<TrxStatus>" + historyParam + "</TrxStatus>";
					    					tagCount++;
				    						break;
				    					
				    					case 11:// Terminal Message
				    						historyString += "<TerminalMessage>" + historyParam + "</TerminalMessage>";
					    					tagCount++;
				    						break;
				    					
				    					default:
				    						break;
			    					}
			    					
							    }
						    }
						}
						break;
					case XmlPullParser.END_TAG:
						elementName = parser.getName(); 
						elementName=elementName.trim();
						if ("mt1".equalsIgnoreCase(elementName))
						{
							// A record closes only when no ErrMsg has been seen. It then appends,
							// for example,
							// <data><TrxDate>…</TrxDate><CardLastFourDigits>…</CardLastFourDigits></data>,
							// counts the record and resets tagCount for the next one.
							if ((errFound == false)&&(mt1Found == true))
							{
								mt1Found = false;
								recCount++;
								myXML += "<data>" + historyString + "</data>";
							    tagCount = 0;
							    historyParam = "";
							    historyString = "";
							}
						}
						break;
					default:
						break;
				}
			}
		} 
		catch (IOException exception) 
		{
			exception.printStackTrace();
			throw exception;
		} 
		catch (Exception exception) 
		{
			exception.printStackTrace();
			throw exception;
		} 

		// onRequestComplete continues to getErrorMessage only because this is empty; the parsed
		// data is read from the fields.
		return "";
	}
	
	/**
	 * Sets the network source and API key globally, builds the SOAP body and starts the inherited
	 * request; the reply arrives in onRequestComplete. The inner request sits inside p1 as
	 * entity-escaped XML, so the service receives it as text. The terminal id, protocol version
	 * and API key each go through ErrorMessages.encode, while the mt3 block holding the username
	 * and optional reference is encrypted as a whole.
	 */
	public void sendRequest(String terminalId, String apiKey, String referenceId, MSWisepadController.NETWORK_SOURCE networkSrc) throws Exception
	{
		ErrorMessages.setNetworkSource(context, networkSrc);

		SdkConfig.apiKey = apiKey;
		// inProgress is set before the body is built; ready and requestBody are set just before
		// start().
		this.inProgress = true;

		String mt3String = "<mt3>";
		mt3String += "<t1>" + SdkConfig.username + "</t1>";
		mt3String += "<t2></t2>";
		mt3String += "<t3></t3>";
		// An empty referenceId leaves t4 out entirely rather than sending an empty tag.
		if (referenceId.length()>0)
		{
			mt3String += "<t4>" + referenceId + "</t4>";
		}
		mt3String += "</mt3>";
		
		StringBuffer postDataBuffer = new StringBuffer();
		
		postDataBuffer.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		postDataBuffer.append("<soap12:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">");
		postDataBuffer.append("<soap12:Body>");
		postDataBuffer.append("<wm33 xmlns=\"MSWIPEGATEWAY\">");
		postDataBuffer.append("<p1>&lt;de&gt;");
		postDataBuffer.append("&lt;mt1&gt;");
		postDataBuffer.append("&lt;t1&gt;" + ErrorMessages.encode(terminalId) + "&lt;/t1&gt;");
		postDataBuffer.append("&lt;t2&gt;" + ErrorMessages.encode(SdkPreferences.getProtocolVersion()) + "&lt;/t2&gt;");
		postDataBuffer.append("&lt;t3&gt;" + ErrorMessages.encode(SdkConfig.apiKey) + "&lt;/t3&gt;");
		postDataBuffer.append("&lt;/mt1&gt;");
		postDataBuffer.append("&lt;mt2&gt;&lt;t1&gt;" + ErrorMessages.encrypt(mt3String, context) + "&lt;/t1&gt;&lt;/mt2&gt;");
		postDataBuffer.append("&lt;/de&gt;</p1></wm33></soap12:Body></soap12:Envelope>");

		this.ready = true;
        this.requestBody = postDataBuffer.toString();

        start();
	}

    /**
     * Runs the parsing chain only when the transport reported no error, and each step runs only
     * while errorMsg stays empty. The order is the SOAP result, then a missing TxMessage (message
     * 20005), then the history XML, then getErrorMessage. Any exception becomes message 20033. The
     * outcome is wrapped in a CardHistoryDetailsResponseData and posted to the main looper.
     */
    @Override
    public void onRequestComplete(String response, String errorMsg, String httpStatus)
    {
        Message msg = new Message();
        Bundle data = new Bundle();


        if (errorMsg.length()==0)
        {
            try
            {
                // Clears keys left by an earlier response so they cannot pass the checks below.
                responseValues.clear();

                errorMsg = parseSoapResponse(response);

                if (errorMsg.length()==0)
                {
                    String txMessage = responseValues.get("TxMessage");
                    if (txMessage == null)
                    {
                        errorMsg = ErrorMessages.getMessage(context, 20005);
                    } else
                    {
                        // Drops TxMessage so that only de and ErrMsg from the history XML remain
                        // for getErrorMessage.
                        responseValues.clear();
                        errorMsg = buildHistoryXml(txMessage);

                        if (errorMsg.length() == 0)
                        {
                            errorMsg = this.getErrorMessage(null);
                            if (errorMsg.length() > 0)
                            {
                            }
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                errorMsg = ErrorMessages.getMessage(context, 20033);
                ex.printStackTrace();
            }
        }

        CardHistoryDetailsResponseData customGetCardHistoryDetailsResponseData = new CardHistoryDetailsResponseData();

        if (errorMsg.length() > 0 )
        {
            customGetCardHistoryDetailsResponseData.setResponseStatus(false);
            customGetCardHistoryDetailsResponseData.setResponseFailureReason(errorMsg);
        } else
        {
            customGetCardHistoryDetailsResponseData.setResponseStatus(true);
            // On success getErrorMessage has already wrapped myXML in <de>, so the payload is
            // <ResultElement><de><data>…</data>…</de></ResultElement>.
            customGetCardHistoryDetailsResponseData.setCardHistoryResultData("<ResultElement>" + myXML + "</ResultElement>");
        }

        // Posting to the main looper runs the notifier on the UI thread, whichever thread this
        // method is called on.
        final Handler incomingMessageHandler = new Handler(context.getMainLooper());

        incomingMessageHandler.post(new HistoryNotifier(this, customGetCardHistoryDetailsResponseData));
    }
	
	/**
	 * Chooses the final error text from the parsed history, or returns an empty string for
	 * success. A missing de gives 20005. An ErrMsg that is empty gives 20005, "record not found"
	 * in any case gives 20035, and any other text is returned unchanged. With no ErrMsg, zero
	 * records gives 20035; otherwise myXML is wrapped in <de>, so a second successful call would
	 * wrap it twice.
	 */
	public String getErrorMessage(StringBuffer showMessage)
	{
		String errorMessage = "";
		String inMessage = null;

		inMessage = this.responseValues.get("de");

		if (inMessage == null)
		{
			errorMessage = ErrorMessages.getMessage(context, 20005);
		}
		else
		{
			inMessage = this.responseValues.get("ErrMsg");
	
			if ((inMessage != null))
			{ 
				if (inMessage.length() == 0)
				{
					errorMessage = ErrorMessages.getMessage(context, 20005);
				}
				else if (inMessage.equalsIgnoreCase("record not found"))
				{
					errorMessage = ErrorMessages.getMessage(context, 20035);
				}
				else
				{
					errorMessage = inMessage;
				}
			}
			else
			{
				if (recCount == 0)
				{
					errorMessage = ErrorMessages.getMessage(context, 20035);
				}
				else
				{
					myXML = "<de>" + myXML + "</de>";
				}
			}
		}

		return errorMessage;
	}
}
