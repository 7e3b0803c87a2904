/*
 * Shows the merchant's bank sale history as a list. A confirmed refresh tap asks
 * MSWisepadController for the history, and the response listener passes the returned XML string to
 * ShowHistoryData. ShowHistoryData switches between the empty-state refresh views and the list,
 * calls getHistoryListFromXml to fill the shared listData with HistoryDetails records, and binds
 * CardHistoryAdapter to that same list. Tapping a row opens BankHistory with the whole list and
 * the tapped position counted from 1. Both refresh buttons share lastRequestTime, so a
 * confirmation within 2 seconds of the previous one sends no request.
 */
package com.mivanor.wisepos.demo.sdk.view.history;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.BankHistoryDetailsResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.customviews.CustomProgressDialog;
import com.mivanor.wisepos.demo.sdk.data.AppSharedPrefrences;
import com.mivanor.wisepos.demo.sdk.data.ApplicationData;
import com.mivanor.wisepos.demo.sdk.data.HistoryDetails;
import com.mivanor.wisepos.demo.sdk.util.Constants;
import com.mivanor.wisepos.demo.sdk.view.BaseTitleActivity;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class BankHistoryList extends BaseTitleActivity {
    public static final String log_tab = "BankHistoryList=>";

    /**
     * Progress dialog shown while a history request runs; getBankHistory creates a new one for
     * each request and the response listener dismisses it.
     */
    CustomProgressDialog mProgressActivity = null;

    ListView lstHistory = null;
    TextView lblRefresh = null;
    Button mBtnRefresh = null;
    Button mBtnRefreshDown = null;

    LinearLayout lnrLayoutList = null;
    /**
     * Holds the parsed HistoryDetails records. CardHistoryAdapter keeps a reference to this same
     * list, and the list is passed whole to BankHistory, so clearing or refilling it changes what
     * both of them see.
     */
    ArrayList<Object> listData = new ArrayList<Object>();

    /**
     * Set to the character length of the last response string, not to a record count; zero selects
     * the empty-state views.
     */
    int totalRecord = 0;
    /**
     * Counts the data elements closed during the last parse; ShowHistoryData resets it to zero
     * before each parse.
     */
    int ihistoryrecords = 0;

    String randomKey = "";

    ApplicationData applicationData = null;

    //time of the last history request, used to ignore repeated requests within 2 seconds
    private long lastRequestTime = 0;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cardhistorylist);

        applicationData = ApplicationData.getApplicationContext();

        // initViews ends by showing an empty history, so the screen opens in its empty state with
        // the refresh button until a fetch is confirmed.
        initViews();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        ((TextView) findViewById(R.id.topbar_LBL_heading)).setText("History");
        ((TextView) findViewById(R.id.topbar_LBL_heading)).setTypeface(ApplicationData.font);

        lblRefresh = (TextView) findViewById(R.id.cardhistory_LBL_refresh);
        lblRefresh.setTypeface(applicationData.font);

        lstHistory = (ListView) findViewById(R.id.cardhistory_LST_cardhistory);
        lstHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itviewreport = new Intent(BankHistoryList.this, BankHistory.class);
                // List positions start at 0 but curRecord starts at 1, so tapping the third row
                // sends curRecord 3.
                itviewreport.putExtra("curRecord", position + 1);
                itviewreport.putExtra("totalRecord", listData.size());
                itviewreport.putExtra("listData", listData);
                startActivity(itviewreport);
            }
        });

        mBtnRefresh = (Button) findViewById(R.id.cardhistorylist_BTN_refresh);
        mBtnRefresh.setTypeface(applicationData.font);
        mBtnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = Constants.showDialog(BankHistoryList.this, "History", "Fetch the latest sale history?", Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_CONFIRMATION);

                Button confButton = (Button) dialog.findViewById(R.id.customdlg_BTN_yes);
                confButton.setTypeface(applicationData.font);
                confButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        long epoch = System.currentTimeMillis();
                        // A request is sent only when at least 2000 ms have passed since the last
                        // confirmation. The timestamp below is updated even when the request is
                        // skipped, so confirming once a second keeps suppressing requests until a
                        // 2-second gap occurs.
                        if ((epoch - lastRequestTime) >= 2000) {
                            getBankHistory();
                        }

                        lastRequestTime = System.currentTimeMillis();
                    }
                });

                Button cancButton = (Button) dialog.findViewById(R.id.customdlg_BTN_no);
                cancButton.setTypeface(applicationData.font);
                cancButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

        mBtnRefreshDown = (Button) findViewById(R.id.cardhistorylist_BTN_refreshdown);
        mBtnRefreshDown.setTypeface(applicationData.font);
        mBtnRefreshDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same confirmation flow as the upper refresh button and the same lastRequestTime,
                // so a confirmation on either button counts against both.
                final Dialog dialog = Constants.showDialog(BankHistoryList.this, "History", "Fetch the latest sale history?", Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_CONFIRMATION);

                Button confButton = (Button) dialog.findViewById(R.id.customdlg_BTN_yes);
                confButton.setTypeface(applicationData.font);
                confButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        long epoch = System.currentTimeMillis();
                        if ((epoch - lastRequestTime) >= 2000) {
                            getBankHistory();
                        }

                        lastRequestTime = System.currentTimeMillis();
                    }
                });

                Button cancButton = (Button) dialog.findViewById(R.id.customdlg_BTN_no);
                cancButton.setTypeface(applicationData.font);
                cancButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

        lnrLayoutList = (LinearLayout) findViewById(R.id.cardhistory_LNR_historylist);

        String strOut = "";
        // An empty string takes the empty-state branch of ShowHistoryData without any parsing.
        ShowHistoryData(strOut);
    }

    /**
     * Chooses between the empty state and the list from the raw response. For a non-empty string
     * it clears listData, parses it, and binds a new adapter only when the parse returned an empty
     * error string and produced at least one record; otherwise it shows an info dialog whose
     * button closes the activity.
     */
    public void ShowHistoryData(String strOut) {
        ihistoryrecords = 0;
        totalRecord = strOut.length();

        if (totalRecord == 0) {
            lblRefresh.setVisibility(View.VISIBLE);
            mBtnRefresh.setVisibility(View.VISIBLE);
            lnrLayoutList.setVisibility(View.INVISIBLE);
        } else {
            lblRefresh.setVisibility(View.GONE);
            mBtnRefresh.setVisibility(View.GONE);
            lnrLayoutList.setVisibility(View.VISIBLE);

            // Starts non-empty so that when getHistoryListFromXml throws, the caught exception
            // leaves it non-empty and the error dialog is shown.
            String errorDetails = "Error";
            try {
                // Clearing before parsing keeps a second fetch from appending to the records of
                // the first.
                listData.clear();
                errorDetails = getHistoryListFromXml(strOut);
            } catch (Exception ex) {
            }
            // The current adapter holds the same listData, so it is told the list changed before a
            // new adapter may replace it.
            if (lstHistory.getAdapter() instanceof BaseAdapter) {
                ((BaseAdapter) lstHistory.getAdapter()).notifyDataSetChanged();
            }

            // Well-formed XML with no data elements leaves listData empty and also reaches the
            // error dialog.
            if (errorDetails.length() == 0 && listData.size() > 0) {
                lstHistory.setAdapter(new CardHistoryAdapter(BankHistoryList.this, listData));
            } else {
                final Dialog dialog = Constants.showDialog(BankHistoryList.this, "History", "Unable to show the history data, please contact support.", Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO);

                Button okButton = (Button) dialog.findViewById(R.id.customdlg_BTN_yes);
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });

                dialog.show();
            }
        }
    }

    /**
     * Walks the XML with a pull parser. It creates a HistoryDetails at each data start tag,
     * appends it to listData at the matching end tag, and returns an empty string on success.
     * Field tags are read only after a ResultElement start tag has been seen and while inside a
     * data element. Parser and IO exceptions are printed and then rethrown to the caller.
     */
    public String getHistoryListFromXml(String strOut) throws Exception {
        String errorDetails = "";
        XmlPullParser parser = Xml.newPullParser();

        boolean foundData = false;
        boolean foundResultElement = false;
        boolean isParseError = false;
        // Any value other than END_DOCUMENT lets the loop run its first pass; the first next()
        // call overwrites it.
        int cur_state = 2;

        int indexforelement = 0;
        // Field tags must appear in exactly this order and letter case within each data element;
        // indexforelement points at the tag expected next.
        String searchTags[] = {
                "TrxDate",
                "TrxAmount",
                "TrxType",
                "MerchantInvoice",
                "VoucherNo",
                "ChequeNo"
        };
        HashMap<String, String> map = new HashMap<String, String>();

        //value of interested tag
        String text = "";
        HistoryDetails details = null;

        //Parsing given xml using pull parser
        try {
            parser.setInput(new StringReader(strOut));
            while (cur_state != XmlPullParser.END_DOCUMENT && isParseError == false) {
                cur_state = parser.next();
                switch (cur_state) {
                    //start tag
                    case XmlPullParser.START_TAG:
                        // ResultElement and data are compared ignoring case and surrounding
                        // spaces, unlike the field tags, which need an exact match.
                        if ("ResultElement".equalsIgnoreCase(parser.getName().trim())) {
                            map.put("ResultElement", "");
                            foundResultElement = true;
                        } else if ("data".equalsIgnoreCase(parser.getName().trim())) {
                            //found a new history record
                            details = new HistoryDetails();
                            foundData = true;
                        } else if (foundData == true && foundResultElement == true) {
                            // Example: a record with TrxDate, then VoucherNo, then TrxAmount
                            // stores TrxDate and moves indexforelement to 1. VoucherNo does not
                            // match TrxAmount and is skipped, then TrxAmount matches, so VoucherNo
                            // stays unset for that record. Unknown tags are skipped the same way.
                            String currentTag = parser.getName().toString();
                            //read the text of the expected tag and store it in the matching field;
                            if (indexforelement < searchTags.length && searchTags[indexforelement].equals(currentTag)) {
                                // Advancing here consumes the event after the start tag. For an
                                // empty element that event is its END_TAG, which the outer switch
                                // then never sees, and the field is set to an empty string.
                                cur_state = parser.next();
                                if (cur_state == XmlPullParser.TEXT && parser.getText() != null) {
                                    text = parser.getText();
                                } else {
                                    text = "";
                                }

                                // indexforelement selects the HistoryDetails field, from 0 for
                                // TrxDate to 5 for ChequeNo, in the order of searchTags.
                                if (indexforelement == 0)
                                    details.TrxDate = text;
                                else if (indexforelement == 1)
                                    details.TrxAmount = text;
                                else if (indexforelement == 2)
                                    details.TrxType = text;
                                else if (indexforelement == 3)
                                    details.MerchantInvoice = text;
                                else if (indexforelement == 4)
                                    details.VoucherNo = text;
                                else if (indexforelement == 5)
                                    details.ChequeNo = text;

                                //go to next element
                                indexforelement++;
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Only a data end tag closes a record. The current details object is added
                        // once, and indexforelement resets so the next record starts matching at
                        // TrxDate again.
                        if (foundData == true && "data".equalsIgnoreCase(parser.getName().trim())) {
                            ihistoryrecords += 1;
                            foundData = false;

                            // A failure while adding stops the loop through isParseError and
                            // returns the support message instead of an empty string.
                            try {
                                listData.add(details);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                isParseError = true;
                                errorDetails = "Unable to get the History data, please contact support.";
                            }

                            //reset the search item;
                            indexforelement = 0;
                        }
                        break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown after printing, so the catch in ShowHistoryData keeps its initial non-empty
            // errorDetails and shows the error dialog.
            throw e;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }

        return errorDetails;
    }

    /**
     * Sends the history request with the gateway environment, network source, reference id and
     * session token read from AppSharedPrefrences, using a new listener for each call. It then
     * shows a fresh progress dialog, which the listener dismisses.
     */
    public void getBankHistory() {
        MSWisepadController controller = MSWisepadController.getSharedMSWisepadController(this, AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(), AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(), null);
        MSWisepadController.setNetworkSource(AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource());
        controller.getBankHistory(AppSharedPrefrences.getAppSharedPrefrencesInstace().getReferenceId(), AppSharedPrefrences.getAppSharedPrefrencesInstace().getSessionToken(), new MSWisepadControllerResponseListenerObserver());

        mProgressActivity = null;
        mProgressActivity = new CustomProgressDialog(this, "Fetching History...");
        mProgressActivity.show();
    }

    /**
     * Receives the history result. The data store is cast to BankHistoryDetailsResponseData, so
     * this listener fits only the getBankHistory request.
     */
    class MSWisepadControllerResponseListenerObserver implements MSWisepadControllerResponseListener {

        @Override
        public void onReponseData(MSDataStore msDataStore) {

            BankHistoryDetailsResponseData bankHistoryDetailsResponseData = (BankHistoryDetailsResponseData) msDataStore;

            // The progress dialog is dismissed before the status check, so it closes on both
            // success and failure.
            mProgressActivity.dismiss();

            if (bankHistoryDetailsResponseData.getResponseStatus()) {

                String strOut = bankHistoryDetailsResponseData.getBankHistoryResultData();
                ShowHistoryData(strOut);

            } else {
                // On failure the list is left as it was and the reported failure reason is shown.
                Constants.showDialog(BankHistoryList.this, "History", bankHistoryDetailsResponseData.getResponseFailureReason());
            }
        }
    }


    /**
     * Binds each HistoryDetails in the given list to a cardhistorylistdata row. The count follows
     * the list's current size, so changes to the shared listData appear after
     * notifyDataSetChanged.
     */
    public class CardHistoryAdapter extends BaseAdapter {
        Context context;
        ArrayList<Object> listData = null;

        public CardHistoryAdapter(Context mainActivity, ArrayList<Object> listData) {
            this.listData = listData;
            this.context = mainActivity;
        }

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            // Rows handed back by the ListView are reused and only new ones are inflated. Every
            // field below is therefore set on each call, so a reused row never shows values from
            // another record.
            if (row == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                row = inflater.inflate(R.layout.cardhistorylistdata, null);
            }

            HistoryDetails details = (HistoryDetails) listData.get(position);

            TextView lblTrxCurrency = (TextView) row.findViewById(R.id.cardhistorylist_LBL_lblamount);
            // The currency label is fixed text and does not come from the record.
            lblTrxCurrency.setText("INR.");
            lblTrxCurrency.setTypeface(applicationData.font);

            TextView lblTrxAmount = (TextView) row.findViewById(R.id.cardhistorylist_LBL_amount);
            lblTrxAmount.setText(details.TrxAmount.toString());
            lblTrxAmount.setTypeface(applicationData.font);

            TextView lblTrxDate = (TextView) row.findViewById(R.id.cardhistorylist_LBL_date);
            lblTrxDate.setText(details.TrxDate);
            lblTrxDate.setTypeface(applicationData.font);

            TextView lblTrxStat = (TextView) row.findViewById(R.id.cardhistorylist_LBL_cardtype);
            lblTrxStat.setText(details.TrxType);
            lblTrxStat.setTypeface(applicationData.font);
            // Rows typed Card Sale, in any letter case, get green text; every other type gets red.
            if (details.TrxType.toString().equalsIgnoreCase("Card Sale")) {
                lblTrxStat.setTextColor(Color.rgb(0, 176, 80));
            } else {
                lblTrxStat.setTextColor(Color.rgb(255, 0, 0));
            }
            return row;
        }
    }

}
