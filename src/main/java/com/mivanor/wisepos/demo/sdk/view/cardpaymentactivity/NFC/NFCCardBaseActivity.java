/*
 * Drives the NFC test screens for a card reader. A list dialog picks one of four card types, and
 * input dialogs built on a shared layout of numbered label and field rows pack their non-empty
 * values into a Hashtable under fixed key names. Each table goes to startNfcDetection,
 * stopNfcDetection or nfcDataExchange, inherited from MSWisepadView. The chosen type lives in
 * mENUMNFCCardType and decides, in the card-data dialogs, which rows are shown and which are read
 * on confirm. Each prompt stores its dialog in mDlgNFC, and its handlers read views through that
 * field, so they act on the dialog created last.
 */
package com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.NFC;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivanor.wisepad.sdk.device.MSWisepadDeviceControllerResponseListener;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.util.Utils;
import com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.MSWisepadView;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Extends MSWisepadView, which supplies the activity base and the three reader calls used below.
 * This class keeps the user's choices in fields and turns each confirm into one call with a
 * freshly built table.
 */
public class NFCCardBaseActivity extends MSWisepadView
{
	
	/**
	 * Picker labels, stored as Object and cast back to String in the adapter and the click
	 * handler. Position i must name the NFCCardType constant with ordinal i, because the click
	 * handler indexes values() with the row position.
	 */
	ArrayList<Object> mArrCardTypes = new ArrayList<Object>();
    /**
     * List position of the last pick. It starts at 0, which is the row that maps to the
     * MIFARE_CLASSIC default held in mENUMNFCCardType.
     */
    int miSelectedCardType = 0;
    /**
     * Shows the chosen type's label after a pick. It is null here, so it must be assigned before a
     * list row is clicked, or the click handler throws a NullPointerException.
     */
    Button mBtnCardType = null;
    
    /**
     * Dialog of the NFC prompt opened most recently, replaced by each prompt method. Confirm and
     * cancel handlers look their fields up through this field when clicked, not through a local,
     * so they read whichever prompt dialog was created last.
     */
    Dialog mDlgNFC = null;
	
	/**
	 * Card type read by the authenticate, read-first, read-next and write prompts, both when
	 * setting row visibility and when choosing what to send on confirm. Only the picker changes
	 * it; before any pick it is MIFARE_CLASSIC, matching list row 0.
	 */
	public NFCCardType mENUMNFCCardType = NFCCardType.MIFARE_CLASSIC;

	
	/*	Card Type	*/
	public enum NFCCardType 
	{
		/**
		 * Ordinal 0, tied to list row 0, MIFARE Classic 1K/4K. Constant order here and label order
		 * in onCreate must stay in step.
		 */
		MIFARE_CLASSIC,
		MIFARE_ULTRA_LIGHT,
		MIFARE_DESFIRE,
		/**
		 * Ordinal 3, the last constant, tied to the NTag21x (Type A) row. It is the only type for
		 * which the picker enables the read-next button.
		 */
		NTAG21X
	}
	
	
	
	Button mBtnReadFirst = null;
	/**
	 * Read-next button. After each pick it is enabled with white text for NTAG21X and disabled
	 * with grey text for any other type. It starts null, so it must be assigned before a type is
	 * picked.
	 */
	Button mBtnReadNext = null;
	Button mBtnWrite = null;
	Button mBtnAuthenticate = null;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		// The superclass runs first, so the activity base is ready before the label list is
		// filled.
		super.onCreate(savedInstanceState);
		
        // Four labels in enum ordinal order. Adding, removing or reordering one without the same
        // change to NFCCardType makes a row map to the wrong type, or index past the end of
        // values().
        mArrCardTypes.add("" + "MIFARE Classic 1K/4K");
        mArrCardTypes.add("" + "MIFARE UltraLight");
        mArrCardTypes.add("" + "DESFire");
        mArrCardTypes.add("" + "NTag21x (Type A)");
	}
	

    /**
     * Opens a list dialog of the card types. Clicking a row records the position and enum value,
     * relabels mBtnCardType, sets the read-next button state, then closes the dialog.
     */
    public void showNFCCardTypeOptionsDialog()
    {
    	
		// Kept as a final local so the anonymous click listener can dismiss this exact dialog.
		// Unlike the prompt methods below, it does not go through mDlgNFC.
		final Dialog dialog = new Dialog(this, R.style.styleCustDlg);
		
		dialog.setContentView(R.layout.nfccardtype);
		// A touch outside does not close the picker, but the back key still does, because
		// setCancelable(true) follows.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(true);
		// The window fills the screen width and takes the list's height.
		dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		ListView lv = (ListView) dialog.findViewById(R.id.nfccardtype_list_selection);
		
		// Adapter built directly over mArrCardTypes. Rows are produced on demand, so the list
		// shows whatever the label list holds when the dialog opens, four entries after onCreate.
		lv.setAdapter(new BaseAdapter() {
			

			@Override
			public View getView(int position, View convertView,
					ViewGroup parent) {
				// A recycled row view is reused when the ListView offers one. A new row is
				// inflated, with no parent view, only when none is offered.
				if (convertView == null) {
					convertView = LayoutInflater.from(NFCCardBaseActivity.this)
							.inflate(R.layout.nfccardtype_list_row, null);
				}

				TextView textView = (TextView) convertView
						.findViewById(R.id.nfccardtype_text);
				// Row text comes from the label at the same position. For example, position 2
				// shows DESFire, which is also the label the click handler puts on mBtnCardType
				// for that row.
				textView.setText((String) mArrCardTypes.get(position));
				return convertView;
			}

			@Override
			public int getCount() {
				// Row count is the label list size, so the picker is empty if it opens before
				// onCreate has filled the list.
				return mArrCardTypes.size();
			}

			@Override
			public Object getItem(int position) {
				// The click handler works from the row position alone, so neither getItem nor
				// getItemId is relied on in this class.
				return null;
			}

			@Override
			public long getItemId(int position) {
				return 0;
			}
		});

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// One position drives all three updates. Clicking position 3 stores 3, sets
				// NTAG21X and writes NTag21x (Type A) on mBtnCardType.
				miSelectedCardType = position;
				// values() returns constants in declaration order, which is why the label list
				// must follow the enum order exactly.
				mENUMNFCCardType = NFCCardType.values()[position];
				mBtnCardType.setText((String) mArrCardTypes.get(position));
			
				// Read-next state is recomputed on every pick, so moving from NTAG21X to any other
				// type disables the button again.
				if (mENUMNFCCardType == NFCCardType.NTAG21X) //NTAG21X read next
				{
					mBtnReadNext.setEnabled(true);  
					mBtnReadNext.setTextColor(Color.WHITE);
				}
				else
				{
					mBtnReadNext.setEnabled(false);   // not supported read next. 
					mBtnReadNext.setTextColor(Color.GRAY); 
				}
				  
				// Closing comes after every state change, so the new type is already in
				// mENUMNFCCardType when the next prompt is opened.
				dialog.dismiss();
			}
		});
		dialog.show();
    }
    
    
    /*	Start NFC Detection	*/
    public void promptForStartNfcDetection()
    {
		
    	// A new dialog replaces any earlier one in mDlgNFC. The confirm handler below reads its
    	// two fields through that field when clicked.
    	mDlgNFC = new Dialog(NFCCardBaseActivity.this,R.style.styleCustDlg);
    	mDlgNFC.setContentView(R.layout.nfccard_string_input_dialog);
    	// The window title and the layout's own title view both get the same text, so the heading
    	// appears whether or not the style shows a window title.
    	mDlgNFC.setTitle("Start NFC detection");
    	// Only the confirm and cancel buttons or the back key close the prompt. A touch outside is
    	// ignored, and setCancelable keeps its Dialog default.
    	mDlgNFC.setCanceledOnTouchOutside(false);
    	
    	TextView title = (TextView)mDlgNFC.findViewById(R.id.nfccard_txt_title);
    	title.setText("Start NFC detection");
    	
        TextView labelGeneral1 = (TextView)mDlgNFC.findViewById(R.id.general1TextView);
        labelGeneral1.setText("NFC card detection timeout");
        // The label width is written straight into the view's existing layout parameters in
        // pixels. It takes effect when the dialog lays out on show.
        labelGeneral1.getLayoutParams().width = 500;
        
        EditText generaledt1 = (EditText)mDlgNFC.findViewById(R.id.general1EditText);
        generaledt1.setText("15");			//detection timeout, default is 15
        // The cursor is placed after the default 15, so typing appends to it. The field is fetched
        // again here, but it is the same view as generaledt1.
        generaledt1.setSelection(((EditText)mDlgNFC.findViewById(R.id.general1EditText)).getText().length());
        
        TextView labelGeneral2 = (TextView)mDlgNFC.findViewById(R.id.general2TextView);
        // The second row asks for the operation mode, whose values the next lines' comment lists.
        labelGeneral2.setText("NFC Operation Mode(0 read, 1 read and write");
        labelGeneral2.getLayoutParams().width = 500;
        
        EditText generaledt2 = (EditText)mDlgNFC.findViewById(R.id.general2EditText);
        generaledt2.setText("1");				//operation mode, 0 read, 1 read and write, default 1
        generaledt2.setSelection(((EditText)mDlgNFC.findViewById(R.id.general2EditText)).getText().length());
        
        ((TextView)mDlgNFC.findViewById(R.id.general3TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general3EditText)).setVisibility(View.GONE);
        
        ((TextView)mDlgNFC.findViewById(R.id.general4TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general4EditText)).setVisibility(View.GONE);
        
        ((TextView)mDlgNFC.findViewById(R.id.general5TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).setVisibility(View.GONE);
        
        ((TextView)mDlgNFC.findViewById(R.id.general6TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general6EditText)).setVisibility(View.GONE);
        
        ((TextView)mDlgNFC.findViewById(R.id.general7TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general7EditText)).setVisibility(View.GONE);

        ((TextView)mDlgNFC.findViewById(R.id.general8TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general8EditText)).setVisibility(View.GONE);

        // Only rows one and two are shown in this prompt. Their layouts switch to vertical,
        // stacking each row's label above its field.
        LinearLayout layone = (LinearLayout)mDlgNFC.findViewById(R.id.general1LinearLayout);
        layone.setOrientation(LinearLayout.VERTICAL);

        LinearLayout laytwo = (LinearLayout)mDlgNFC.findViewById(R.id.general2LinearLayout);
        laytwo.setOrientation(LinearLayout.VERTICAL);
        
        // The confirm handler builds the request from whatever the two fields hold at click time,
        // not from the defaults set above.
        mDlgNFC.findViewById(R.id.confirmButton).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				
				// A fresh table is made on every confirm, so entries from an earlier confirm never
				// carry over.
				Hashtable<String, Object> decodeData = new Hashtable<String, Object>();
				
				String strCardDetectionTimeout = ((EditText)mDlgNFC.findViewById(R.id.general1EditText)).getText().toString();
				// A cleared field leaves its key out of the table rather than sending an empty
				// string. The value is kept as text and not parsed.
				if ((null != strCardDetectionTimeout) && !strCardDetectionTimeout.equalsIgnoreCase(""))
				{
					// With the defaults untouched, the table is nfcCardDetectionTimeout=15 and
					// nfcOperationMode=1. Typing abc would be sent as abc, since nothing here
					// checks for digits.
					decodeData.put("nfcCardDetectionTimeout", strCardDetectionTimeout);
				}
				
				String strNFCMode = ((EditText)mDlgNFC.findViewById(R.id.general2EditText)).getText().toString();
				if ((null != strNFCMode) && !strNFCMode.equalsIgnoreCase(""))
				{
					decodeData.put("nfcOperationMode", strNFCMode);//0,read only;1,both read and write
				}
					
				// The table, holding zero, one or two entries, goes to startNfcDetection,
				// inherited from MSWisepadView. The dialog is closed only after that call returns.
				startNfcDetection(decodeData);
				
				mDlgNFC.dismiss();
			}
		});
        
        // Cancel only closes the dialog. No detection call is made and nothing is stored.
        mDlgNFC.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				mDlgNFC.dismiss();
			}
		});
        
		mDlgNFC.show();
    }
    
    
    
    /*	stop NFC Detection	*/
    public void promptForStopNfcDetection()
    {
		
    	// Same layout as the start prompt, with a single visible row for a timeout.
    	mDlgNFC = new Dialog(NFCCardBaseActivity.this,R.style.styleCustDlg);
    	mDlgNFC.setContentView(R.layout.nfccard_string_input_dialog);
    	mDlgNFC.setTitle("Stop NFC detection");
    	// Touching outside is ignored here as well. The buttons or the back key end the prompt.
    	mDlgNFC.setCanceledOnTouchOutside(false);
    	
    	TextView title = (TextView)mDlgNFC.findViewById(R.id.nfccard_txt_title);
    	title.setText("Stop NFC detection");
    	
        TextView labelGeneral1 = (TextView)mDlgNFC.findViewById(R.id.general1TextView);
        labelGeneral1.setText("NFC card detection timeout");
        labelGeneral1.getLayoutParams().width = 500;
        
        EditText generaledt1 = (EditText)mDlgNFC.findViewById(R.id.general1EditText);
        // The label reads detection timeout, while the confirm handler sends this value under the
        // nfcCardRemovalTimeout key.
        generaledt1.setText("15");			//timeout, default is 15
        generaledt1.setSelection(((EditText)mDlgNFC.findViewById(R.id.general1EditText)).getText().length());
        
        ((TextView)mDlgNFC.findViewById(R.id.general2TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general2EditText)).setVisibility(View.GONE);
        
        ((TextView)mDlgNFC.findViewById(R.id.general3TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general3EditText)).setVisibility(View.GONE);
        
        ((TextView)mDlgNFC.findViewById(R.id.general4TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general4EditText)).setVisibility(View.GONE);
        
        ((TextView)mDlgNFC.findViewById(R.id.general5TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).setVisibility(View.GONE);
        
        ((TextView)mDlgNFC.findViewById(R.id.general6TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general6EditText)).setVisibility(View.GONE);
        
        ((TextView)mDlgNFC.findViewById(R.id.general7TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general7EditText)).setVisibility(View.GONE);

        ((TextView)mDlgNFC.findViewById(R.id.general8TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general8EditText)).setVisibility(View.GONE);

        // Row two is hidden in this prompt, yet its layout is still set to vertical, like the
        // start prompt.
        LinearLayout layone = (LinearLayout)mDlgNFC.findViewById(R.id.general1LinearLayout);
        layone.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout laytwo = (LinearLayout)mDlgNFC.findViewById(R.id.general2LinearLayout);
        laytwo.setOrientation(LinearLayout.VERTICAL);

        mDlgNFC.findViewById(R.id.confirmButton).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// A new table per confirm. With the default field it holds one entry,
				// nfcCardRemovalTimeout=15. With the field cleared it stays empty.
				Hashtable<String, Object> decodeData = new Hashtable<String, Object>();
				
				String strCardRemovalTimeout = ((EditText)mDlgNFC.findViewById(R.id.general1EditText)).getText().toString();
				if ((null != strCardRemovalTimeout) && !strCardRemovalTimeout.equalsIgnoreCase(""))
				{
					decodeData.put("nfcCardRemovalTimeout", strCardRemovalTimeout);
				}
					
				// The table, possibly empty, goes to stopNfcDetection, inherited from
				// MSWisepadView, before the dialog closes.
				stopNfcDetection(decodeData);
				
				mDlgNFC.dismiss();
			}
		});
        
        // Cancel closes the dialog without calling stopNfcDetection.
        mDlgNFC.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				mDlgNFC.dismiss();
			}
		});
        
		mDlgNFC.show();
		
		
    }
    
    
    
    /*	NFC data authenticate	*/
    public void promptForNfcDataAuthenticate()
    {
		// Builds the authenticate form from mENUMNFCCardType. Each row gets a label, a default and
		// a type-dependent visibility, and the confirm handler reads a type-specific subset of
		// rows.
		mDlgNFC = new Dialog(NFCCardBaseActivity.this,R.style.styleCustDlg);
    	mDlgNFC.setContentView(R.layout.nfccard_string_input_dialog);
    	mDlgNFC.setTitle("NFC data exchange read1st");
    	mDlgNFC.setCanceledOnTouchOutside(false);
    	
    	TextView title = (TextView)mDlgNFC.findViewById(R.id.nfccard_txt_title);
    	title.setText("NFC data exchange read1st");
    	
        ((TextView)mDlgNFC.findViewById(R.id.general1TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general1EditText)).setVisibility(View.GONE);
    	
        //// auth type is hidden for all supported card types
        TextView labelGeneral2 = (TextView)mDlgNFC.findViewById(R.id.general2TextView);
        labelGeneral2.setText("Mifare Card Auth Type");
        labelGeneral2.getLayoutParams().width = 500;
        
        EditText generaledt2 = (EditText)mDlgNFC.findViewById(R.id.general2EditText);
        // The auth type row is left empty and stays hidden for all four enum values under the test
        // that follows.
        generaledt2.setText("");
        
        if(mENUMNFCCardType == NFCCardType.NTAG21X || mENUMNFCCardType == NFCCardType.MIFARE_ULTRA_LIGHT 
        		|| mENUMNFCCardType == NFCCardType.MIFARE_CLASSIC || mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE)
        {
            ((TextView)mDlgNFC.findViewById(R.id.general2TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general2EditText)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general2TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general2EditText)).setVisibility(View.VISIBLE);
        }
        //// MIFARE_ULTRA_LIGHT and NTAG21X do not show key and key number
        TextView labelGeneral3 = (TextView)mDlgNFC.findViewById(R.id.general3TextView);
        labelGeneral3.setText("Mifare Card Key(new card, FFFFFFFFFFFF)");
        labelGeneral3.getLayoutParams().width = 500;
        
        EditText generaledt3 = (EditText)mDlgNFC.findViewById(R.id.general3EditText);
        // Default key of twelve F characters, as the label states. The row is visible for MIFARE
        // Classic and DESFire.
        generaledt3.setText("FFFFFFFFFFFF");
        generaledt3.setSelection(((EditText)mDlgNFC.findViewById(R.id.general3EditText)).getText().length());
        
        
        // Hidden rows keep their default text. For UltraLight, rows three and four stay at
        // FFFFFFFFFFFF and 00, and the confirm handler still reads and sends them.
        if (mENUMNFCCardType == NFCCardType.NTAG21X || mENUMNFCCardType == NFCCardType.MIFARE_ULTRA_LIGHT)
        {
            ((TextView)mDlgNFC.findViewById(R.id.general3TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general3EditText)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general3TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general3EditText)).setVisibility(View.VISIBLE);
        }
        
        TextView labelGeneral4 = (TextView)mDlgNFC.findViewById(R.id.general4TextView);
        labelGeneral4.setText("Mifare Card Key Number(new card, 00)");
        labelGeneral4.getLayoutParams().width = 500;
        
        EditText generaledt4 = (EditText)mDlgNFC.findViewById(R.id.general4EditText);
        // Key number defaults to 00 and follows the same visibility rule as the key row: hidden
        // for NTAG21X and UltraLight, shown for Classic and DESFire.
        generaledt4.setText("00");
        generaledt4.setSelection(((EditText)mDlgNFC.findViewById(R.id.general4EditText)).getText().length());
        

        if(mENUMNFCCardType == NFCCardType.NTAG21X || mENUMNFCCardType == NFCCardType.MIFARE_ULTRA_LIGHT)
        {
            ((TextView)mDlgNFC.findViewById(R.id.general4TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general4EditText)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general4TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general4EditText)).setVisibility(View.VISIBLE);
        }
        
        
        //// NTAG21x does not show block number
        TextView labelGeneral5 = (TextView)mDlgNFC.findViewById(R.id.general5TextView);
        labelGeneral5.setText("Mifare Card Block Number(new card, 02)");
        labelGeneral5.getLayoutParams().width = 500;
        
        EditText generaledt5 = (EditText)mDlgNFC.findViewById(R.id.general5EditText);
        // Block number defaults to 02. It is hidden only for NTAG21X, so UltraLight, Classic and
        // DESFire all show it.
        generaledt5.setText("02");
        generaledt5.setSelection(((EditText)mDlgNFC.findViewById(R.id.general5EditText)).getText().length());
        
        
        if(mENUMNFCCardType == NFCCardType.NTAG21X)
        {
            ((TextView)mDlgNFC.findViewById(R.id.general5TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general5TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).setVisibility(View.VISIBLE);
        }
        
        
        //// read data length
        if(mENUMNFCCardType == NFCCardType.MIFARE_CLASSIC)  // MIFARE Classic
        {
            ((TextView)mDlgNFC.findViewById(R.id.general6TextView)).setText("Read Data Length");   //MIFARE_CLASSIC
            ((EditText)mDlgNFC.findViewById(R.id.general6EditText)).setText("00");   //MIFARE_CLASSIC
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general6TextView)).setText("Mifare Desfire Card AID(new card, 000001)");   //DESFire
            ((EditText)mDlgNFC.findViewById(R.id.general6EditText)).setText("000001");
        }
        // The label text and default for row six were chosen just above by card type, so only
        // width and cursor are set here. Classic gets Read Data Length with 00, and any other type
        // gets the AID label with 000001.
        TextView labelGeneral6 = (TextView)mDlgNFC.findViewById(R.id.general6TextView);
        labelGeneral6.getLayoutParams().width = 500;
        EditText generaledt6 = (EditText)mDlgNFC.findViewById(R.id.general6EditText);
        generaledt6.setSelection(((EditText)mDlgNFC.findViewById(R.id.general6EditText)).getText().length());
 
        // Row six is then hidden for UltraLight, NTAG21X and Classic. In this prompt it appears
        // only for DESFire, carrying the AID label.
        if(mENUMNFCCardType == NFCCardType.MIFARE_ULTRA_LIGHT 
        		|| mENUMNFCCardType == NFCCardType.NTAG21X
        		|| mENUMNFCCardType == NFCCardType.MIFARE_CLASSIC)
        {
            ((TextView)mDlgNFC.findViewById(R.id.general6TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general6EditText)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general6TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general6EditText)).setVisibility(View.VISIBLE);
        }
        
        
        //// DESFire card FID
        TextView labelGeneral7 = (TextView)mDlgNFC.findViewById(R.id.general7TextView);
        labelGeneral7.setText("Mifare Desfire Card FID(new card, 00)");
        labelGeneral7.getLayoutParams().width = 500;
        
        EditText generaledt7 = (EditText)mDlgNFC.findViewById(R.id.general7EditText);
        // FID defaults to 00.
        generaledt7.setText("00");
        generaledt7.setSelection(((EditText)mDlgNFC.findViewById(R.id.general7EditText)).getText().length());
        
        // True only for MIFARE_DESFIRE, the second test adding nothing to the first. The same rule
        // governs rows eight to eleven.
        if((mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE && mENUMNFCCardType != NFCCardType.MIFARE_CLASSIC))   //DESFire
        {
            ((TextView)mDlgNFC.findViewById(R.id.general7TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general7EditText)).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general7TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general7EditText)).setVisibility(View.GONE);
        }
        
        
        //// DESFire card file offset
        TextView labelGeneral8 = (TextView)mDlgNFC.findViewById(R.id.general8TextView);
        labelGeneral8.setText("Mifare Desfire Card File Offset(new card, 000000)");
        labelGeneral8.getLayoutParams().width = 500;
        
        EditText generaledt8 = (EditText)mDlgNFC.findViewById(R.id.general8EditText);
        // File offset defaults to 000000 and is shown for DESFire only.
        generaledt8.setText("000000");
        generaledt8.setSelection(((EditText)mDlgNFC.findViewById(R.id.general8EditText)).getText().length());
        
        if((mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE && mENUMNFCCardType != NFCCardType.MIFARE_CLASSIC))   //DESFire
        {
            ((TextView)mDlgNFC.findViewById(R.id.general8TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general8EditText)).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general8TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general8EditText)).setVisibility(View.GONE);
        }
        
        
        //// DESFire card data length
        TextView labelGeneral9 = (TextView)mDlgNFC.findViewById(R.id.general9TextView);
        labelGeneral9.setText("Mifare Desfire Card Read Data Length(new card, 01)");
        labelGeneral9.getLayoutParams().width = 500;
        
        EditText generaledt9 = (EditText)mDlgNFC.findViewById(R.id.general9EditText);
        // DESFire read length defaults to 01, shown under the same DESFire-only rule.
        generaledt9.setText("01");
        generaledt9.setSelection(((EditText)mDlgNFC.findViewById(R.id.general9EditText)).getText().length());
        
        
        if((mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE && mENUMNFCCardType != NFCCardType.MIFARE_CLASSIC))   //DESFire
        {
            ((TextView)mDlgNFC.findViewById(R.id.general9TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general9EditText)).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general9TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general9EditText)).setVisibility(View.GONE);
        }
        
        
        //// DESFire card special operation command
        TextView labelGeneral10 = (TextView)mDlgNFC.findViewById(R.id.general10TextView);
        labelGeneral10.setText("Mifare Desfire Card Special Operation Command");
        labelGeneral10.getLayoutParams().width = 500;
        
        EditText generaledt10 = (EditText)mDlgNFC.findViewById(R.id.general10EditText);
        // The special operation command and parameter rows start empty, and both are shown for
        // DESFire only.
        generaledt10.setText("");
        
        
        if((mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE && mENUMNFCCardType != NFCCardType.MIFARE_CLASSIC)) //DESFire
        {
            ((TextView)mDlgNFC.findViewById(R.id.general10TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general10EditText)).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general10TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general10EditText)).setVisibility(View.GONE);
        }
        
        //// DESFire card special operation parameter
        TextView labelGeneral11 = (TextView)mDlgNFC.findViewById(R.id.general11TextView);
        labelGeneral11.setText("Mifare Desfire Card Special Operation Parameter");
        labelGeneral11.getLayoutParams().width = 500;
        
        EditText generaledt11 = (EditText)mDlgNFC.findViewById(R.id.general11EditText);
        generaledt11.setText("");
        
        if((mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE && mENUMNFCCardType != NFCCardType.MIFARE_CLASSIC)) //DESFire
        {
            ((TextView)mDlgNFC.findViewById(R.id.general11TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general11EditText)).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general11TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general11EditText)).setVisibility(View.GONE);
        }
        
        // All eleven rows, visible or not, switch to vertical layout, so each row stacks its label
        // above its field.
        LinearLayout layone = (LinearLayout)mDlgNFC.findViewById(R.id.general1LinearLayout);
        layone.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout laytwo = (LinearLayout)mDlgNFC.findViewById(R.id.general2LinearLayout);
        laytwo.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout laythree = (LinearLayout)mDlgNFC.findViewById(R.id.general3LinearLayout);
        laythree.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layfour = (LinearLayout)mDlgNFC.findViewById(R.id.general4LinearLayout);
        layfour.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layfive = (LinearLayout)mDlgNFC.findViewById(R.id.general5LinearLayout);
        layfive.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout laysix = (LinearLayout)mDlgNFC.findViewById(R.id.general6LinearLayout);
        laysix.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layseven = (LinearLayout)mDlgNFC.findViewById(R.id.general7LinearLayout);
        layseven.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layeight = (LinearLayout)mDlgNFC.findViewById(R.id.general8LinearLayout);
        layeight.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout laynine = (LinearLayout)mDlgNFC.findViewById(R.id.general9LinearLayout);
        laynine.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layten = (LinearLayout)mDlgNFC.findViewById(R.id.general10LinearLayout);
        layten.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layeleven = (LinearLayout)mDlgNFC.findViewById(R.id.general11LinearLayout);
        layeleven.setOrientation(LinearLayout.VERTICAL);  
        
        mDlgNFC.findViewById(R.id.confirmButton).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// A fresh table per confirm. NTAG21X matches none of the branches below, so for
				// that type nfcDataExchange receives an empty table.
				Hashtable<String, Object> decodeData = new Hashtable<String, Object>();
				
				String strData = "";
				
				//authentication type, read but not used
				((EditText)mDlgNFC.findViewById(R.id.general2EditText)).getText().toString();

				// UltraLight reads rows three to five, two of them hidden in this prompt. With
				// defaults it sends mifareCardKey=FFFFFFFFFFFF, mifareCardKeyNumber=00 and
				// mifareCardBlockNumber=02.
				if (mENUMNFCCardType == NFCCardType.MIFARE_ULTRA_LIGHT)
				{
					strData = ((EditText)mDlgNFC.findViewById(R.id.general3EditText)).getText().toString();
					//authentication key
					if ((null != strData) && !strData.equalsIgnoreCase(""))
					{
						decodeData.put("mifareCardKey", strData);
					} 
					strData = ((EditText)mDlgNFC.findViewById(R.id.general4EditText)).getText().toString();
					//authentication key number
					if ((null != strData) && !strData.equalsIgnoreCase(""))
					{
						decodeData.put("mifareCardKeyNumber", strData);
					} 
					strData = ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).getText().toString();
					//block number
					if ((null != strData) && !strData.equalsIgnoreCase(""))
					{
						decodeData.put("mifareCardBlockNumber", strData);
					} 
				}
				else if (mENUMNFCCardType == NFCCardType.MIFARE_CLASSIC)	//mifare classic
				{
        			// Classic collects the same three values as UltraLight, each only when
        			// non-empty, and then adds one fixed entry.
        			strData = ((EditText)mDlgNFC.findViewById(R.id.general3EditText)).getText().toString();
        			//authentication key
        			if ((null != strData) && !strData.equalsIgnoreCase("")) 
        			{
        				decodeData.put("mifareCardKey", strData);
					}
        			
        			strData = ((EditText)mDlgNFC.findViewById(R.id.general4EditText)).getText().toString();
        			//authentication key number
        			if ((null != strData) && !strData.equalsIgnoreCase(""))
        			{
        				decodeData.put("mifareCardKeyNumber", strData);
        			} 
        			strData = ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).getText().toString();
        			//block number
        			if ((null != strData) && !strData.equalsIgnoreCase(""))
        			{
        				decodeData.put("mifareCardBlockNumber", strData);
        			} 
        			
        			// Added for Classic whatever the fields hold, as the literal string FD under
        			// the mifareDesFireCardCommand key.
        			decodeData.put("mifareDesFireCardCommand", "FD");
        			
				}
				else if (mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE) 	//mifare desfire
				{
					// DESFire sends key, key number and block number from rows three to five. With
					// defaults these are FFFFFFFFFFFF, 00 and 02.
					strData = ((EditText)mDlgNFC.findViewById(R.id.general3EditText)).getText().toString();
					//authentication key
					if ((null != strData) && !strData.equalsIgnoreCase("")) 
					{
						decodeData.put("mifareCardKey", strData);
					}
					strData = ((EditText)mDlgNFC.findViewById(R.id.general4EditText)).getText().toString();
					//authentication key number
					if ((null != strData) && !strData.equalsIgnoreCase(""))
					{
						decodeData.put("mifareCardKeyNumber", strData);
					} 
					strData = ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).getText().toString();
					//block number
					if ((null != strData) && !strData.equalsIgnoreCase(""))
					{
						decodeData.put("mifareCardBlockNumber", strData);
					} 
				}
					
				// The table goes to nfcDataExchange, inherited from MSWisepadView. Unlike the two
				// read prompts, this one adds no readNdefRecord entry.
				nfcDataExchange(decodeData);
				
				mDlgNFC.dismiss();
        	}
		});
        
        // Cancel closes the dialog without calling nfcDataExchange.
        mDlgNFC.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				mDlgNFC.dismiss();
			}
		});
        
		mDlgNFC.show();
		
    }
    
    
    

    /*	nfc data exchange	*/
    public void promptForNfcDataExchangeRead1St()
    {

		// Replaces mDlgNFC with the read-first form. It shares the authenticate layout rules
		// except for rows three, four and six, and its confirm always adds a readNdefRecord entry.
		mDlgNFC = new Dialog(NFCCardBaseActivity.this,R.style.styleCustDlg);
    	mDlgNFC.setContentView(R.layout.nfccard_string_input_dialog);
    	mDlgNFC.setTitle("NFC data exchange read1st");
    	mDlgNFC.setCanceledOnTouchOutside(false);
    	
    	TextView title = (TextView)mDlgNFC.findViewById(R.id.nfccard_txt_title);
    	title.setText("NFC data exchange read1st");
    	
        ((TextView)mDlgNFC.findViewById(R.id.general1TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general1EditText)).setVisibility(View.GONE);
    	
        //// auth type is hidden for all supported card types
        TextView labelGeneral2 = (TextView)mDlgNFC.findViewById(R.id.general2TextView);
        labelGeneral2.setText("Mifare Card Auth Type");
        labelGeneral2.getLayoutParams().width = 500;
        
        EditText generaledt2 = (EditText)mDlgNFC.findViewById(R.id.general2EditText);
        generaledt2.setText("");
        
        if(mENUMNFCCardType == NFCCardType.NTAG21X || mENUMNFCCardType == NFCCardType.MIFARE_ULTRA_LIGHT 
        		|| mENUMNFCCardType == NFCCardType.MIFARE_CLASSIC || mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE)
        {
            ((TextView)mDlgNFC.findViewById(R.id.general2TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general2EditText)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general2TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general2EditText)).setVisibility(View.VISIBLE);
        }
        //// key and key number are shown only for DESFire
        TextView labelGeneral3 = (TextView)mDlgNFC.findViewById(R.id.general3TextView);
        labelGeneral3.setText("Mifare Card Key(new card, FFFFFFFFFFFF)");
        labelGeneral3.getLayoutParams().width = 500;
        
        EditText generaledt3 = (EditText)mDlgNFC.findViewById(R.id.general3EditText);
        // The key keeps its FFFFFFFFFFFF default even while hidden. The UltraLight branch on
        // confirm reads it from this hidden row.
        generaledt3.setText("FFFFFFFFFFFF");
        generaledt3.setSelection(((EditText)mDlgNFC.findViewById(R.id.general3EditText)).getText().length());
        
        
        if (mENUMNFCCardType == NFCCardType.NTAG21X || mENUMNFCCardType == NFCCardType.MIFARE_ULTRA_LIGHT || mENUMNFCCardType == NFCCardType.MIFARE_CLASSIC)
        {
            ((TextView)mDlgNFC.findViewById(R.id.general3TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general3EditText)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general3TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general3EditText)).setVisibility(View.VISIBLE);
        }
        
        
        
        TextView labelGeneral4 = (TextView)mDlgNFC.findViewById(R.id.general4TextView);
        labelGeneral4.setText("Mifare Card Key Number(new card, 00)");
        labelGeneral4.getLayoutParams().width = 500;
        
        EditText generaledt4 = (EditText)mDlgNFC.findViewById(R.id.general4EditText);
        generaledt4.setText("00");
        generaledt4.setSelection(((EditText)mDlgNFC.findViewById(R.id.general4EditText)).getText().length());
        

        // The key number row is hidden for the same three types as the key row, so only DESFire
        // shows it.
        if(mENUMNFCCardType == NFCCardType.NTAG21X || mENUMNFCCardType == NFCCardType.MIFARE_ULTRA_LIGHT
        		|| mENUMNFCCardType == NFCCardType.MIFARE_CLASSIC)
        {
            ((TextView)mDlgNFC.findViewById(R.id.general4TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general4EditText)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general4TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general4EditText)).setVisibility(View.VISIBLE);
        }
        
        
        //// NTAG21x does not show block number
        TextView labelGeneral5 = (TextView)mDlgNFC.findViewById(R.id.general5TextView);
        labelGeneral5.setText("Mifare Card Block Number(new card, 02)");
        labelGeneral5.getLayoutParams().width = 500;
        
        EditText generaledt5 = (EditText)mDlgNFC.findViewById(R.id.general5EditText);
        generaledt5.setText("02");
        // Block number defaults to 02 and is shown for every type except NTAG21X. Classic,
        // UltraLight and DESFire all read it on confirm.
        generaledt5.setSelection(((EditText)mDlgNFC.findViewById(R.id.general5EditText)).getText().length());
        
        
        if(mENUMNFCCardType == NFCCardType.NTAG21X)
        {
            ((TextView)mDlgNFC.findViewById(R.id.general5TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general5TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).setVisibility(View.VISIBLE);
        }
        
        
        //// read data length
        if(mENUMNFCCardType == NFCCardType.MIFARE_CLASSIC)  // MIFARE Classic
        {
            ((TextView)mDlgNFC.findViewById(R.id.general6TextView)).setText("Read Data Length");   //MIFARE_CLASSIC
            ((EditText)mDlgNFC.findViewById(R.id.general6EditText)).setText("00");   //MIFARE_CLASSIC
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general6TextView)).setText("Mifare Desfire Card AID(new card, 000001)");   //DESFire
            ((EditText)mDlgNFC.findViewById(R.id.general6EditText)).setText("000001");
        }
        // Row six's text was set above: Read Data Length with 00 for Classic, and the AID label
        // with 000001 otherwise.
        TextView labelGeneral6 = (TextView)mDlgNFC.findViewById(R.id.general6TextView);
        labelGeneral6.getLayoutParams().width = 500;
        EditText generaledt6 = (EditText)mDlgNFC.findViewById(R.id.general6EditText);
        generaledt6.setSelection(((EditText)mDlgNFC.findViewById(R.id.general6EditText)).getText().length());
 
        // In this prompt only UltraLight and NTAG21X hide row six. Classic shows it as a read
        // length, and DESFire shows it as an AID.
        if(mENUMNFCCardType == NFCCardType.MIFARE_ULTRA_LIGHT || mENUMNFCCardType == NFCCardType.NTAG21X)
        {
            ((TextView)mDlgNFC.findViewById(R.id.general6TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general6EditText)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general6TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general6EditText)).setVisibility(View.VISIBLE);
        }
        
        
        //// DESFire card FID
        TextView labelGeneral7 = (TextView)mDlgNFC.findViewById(R.id.general7TextView);
        labelGeneral7.setText("Mifare Desfire Card FID(new card, 00)");
        labelGeneral7.getLayoutParams().width = 500;
        
        EditText generaledt7 = (EditText)mDlgNFC.findViewById(R.id.general7EditText);
        generaledt7.setText("00");
        generaledt7.setSelection(((EditText)mDlgNFC.findViewById(R.id.general7EditText)).getText().length());
        
        // Rows seven to eleven are shown for DESFire only, under the same test.
        if((mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE && mENUMNFCCardType != NFCCardType.MIFARE_CLASSIC))   //DESFire
        {
            ((TextView)mDlgNFC.findViewById(R.id.general7TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general7EditText)).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general7TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general7EditText)).setVisibility(View.GONE);
        }
        
        
        //// DESFire card file offset
        TextView labelGeneral8 = (TextView)mDlgNFC.findViewById(R.id.general8TextView);
        labelGeneral8.setText("Mifare Desfire Card File Offset(new card, 000000)");
        labelGeneral8.getLayoutParams().width = 500;
        
        EditText generaledt8 = (EditText)mDlgNFC.findViewById(R.id.general8EditText);
        generaledt8.setText("000000");
        // File offset defaults to 000000, as in the authenticate prompt.
        generaledt8.setSelection(((EditText)mDlgNFC.findViewById(R.id.general8EditText)).getText().length());
        
        if((mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE && mENUMNFCCardType != NFCCardType.MIFARE_CLASSIC))   //DESFire
        {
            ((TextView)mDlgNFC.findViewById(R.id.general8TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general8EditText)).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general8TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general8EditText)).setVisibility(View.GONE);
        }
        
        
        //// DESFire card data length
        TextView labelGeneral9 = (TextView)mDlgNFC.findViewById(R.id.general9TextView);
        labelGeneral9.setText("Mifare Desfire Card Read Data Length(new card, 01)");
        labelGeneral9.getLayoutParams().width = 500;
        
        EditText generaledt9 = (EditText)mDlgNFC.findViewById(R.id.general9EditText);
        generaledt9.setText("01");
        // DESFire read length defaults to 01.
        generaledt9.setSelection(((EditText)mDlgNFC.findViewById(R.id.general9EditText)).getText().length());
        
        
        if((mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE && mENUMNFCCardType != NFCCardType.MIFARE_CLASSIC))   //DESFire
        {
            ((TextView)mDlgNFC.findViewById(R.id.general9TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general9EditText)).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general9TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general9EditText)).setVisibility(View.GONE);
        }
        
        
        //// DESFire card special operation command
        TextView labelGeneral10 = (TextView)mDlgNFC.findViewById(R.id.general10TextView);
        labelGeneral10.setText("Mifare Desfire Card Special Operation Command");
        labelGeneral10.getLayoutParams().width = 500;
        
        EditText generaledt10 = (EditText)mDlgNFC.findViewById(R.id.general10EditText);
        // The command and parameter rows start empty for DESFire.
        generaledt10.setText("");
        
        
        if((mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE && mENUMNFCCardType != NFCCardType.MIFARE_CLASSIC)) //DESFire
        {
            ((TextView)mDlgNFC.findViewById(R.id.general10TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general10EditText)).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general10TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general10EditText)).setVisibility(View.GONE);
        }
        
        //// DESFire card special operation parameter
        TextView labelGeneral11 = (TextView)mDlgNFC.findViewById(R.id.general11TextView);
        labelGeneral11.setText("Mifare Desfire Card Special Operation Parameter");
        labelGeneral11.getLayoutParams().width = 500;
        
        EditText generaledt11 = (EditText)mDlgNFC.findViewById(R.id.general11EditText);
        generaledt11.setText("");
        
        if((mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE && mENUMNFCCardType != NFCCardType.MIFARE_CLASSIC)) //DESFire
        {
            ((TextView)mDlgNFC.findViewById(R.id.general11TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general11EditText)).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general11TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general11EditText)).setVisibility(View.GONE);
        }
        
        
        // As in the other card-data prompts, every row's layout is set to vertical whether or not
        // it is visible.
        LinearLayout layone = (LinearLayout)mDlgNFC.findViewById(R.id.general1LinearLayout);
        layone.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout laytwo = (LinearLayout)mDlgNFC.findViewById(R.id.general2LinearLayout);
        laytwo.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout laythree = (LinearLayout)mDlgNFC.findViewById(R.id.general3LinearLayout);
        laythree.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layfour = (LinearLayout)mDlgNFC.findViewById(R.id.general4LinearLayout);
        layfour.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layfive = (LinearLayout)mDlgNFC.findViewById(R.id.general5LinearLayout);
        layfive.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout laysix = (LinearLayout)mDlgNFC.findViewById(R.id.general6LinearLayout);
        laysix.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layseven = (LinearLayout)mDlgNFC.findViewById(R.id.general7LinearLayout);
        layseven.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layeight = (LinearLayout)mDlgNFC.findViewById(R.id.general8LinearLayout);
        layeight.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout laynine = (LinearLayout)mDlgNFC.findViewById(R.id.general9LinearLayout);
        laynine.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layten = (LinearLayout)mDlgNFC.findViewById(R.id.general10LinearLayout);
        layten.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layeleven = (LinearLayout)mDlgNFC.findViewById(R.id.general11LinearLayout);
        layeleven.setOrientation(LinearLayout.VERTICAL);  
        
        
        mDlgNFC.findViewById(R.id.confirmButton).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				
				// A fresh table per confirm. NTAG21X takes none of the branches below, so for it
				// the table holds only readNdefRecord.
				Hashtable<String, Object> decodeData = new Hashtable<String, Object>();
				
				String strData = "";
				
				// Added for every card type, holding READ_1ST from the reader SDK's ReadNdefRecord
				// enum. The read-next prompt puts READ_NEXT under the same key.
				decodeData.put("readNdefRecord", MSWisepadDeviceControllerResponseListener.ReadNdefRecord.READ_1ST);
				//authentication type, read but not used
				((EditText)mDlgNFC.findViewById(R.id.general2EditText)).getText().toString();

				// UltraLight reads rows three to five. Rows three and four are hidden here, so
				// their defaults FFFFFFFFFFFF and 00 go out as they are, together with the block
				// number.
				if (mENUMNFCCardType == NFCCardType.MIFARE_ULTRA_LIGHT)
				{
					strData = ((EditText)mDlgNFC.findViewById(R.id.general3EditText)).getText().toString();
					//authentication key
					if ((null != strData) && !strData.equalsIgnoreCase(""))
					{
						decodeData.put("mifareCardKey", strData);
					} 
					strData = ((EditText)mDlgNFC.findViewById(R.id.general4EditText)).getText().toString();
					//authentication key number
					if ((null != strData) && !strData.equalsIgnoreCase(""))
					{
						decodeData.put("mifareCardKeyNumber", strData);
					} 
					strData = ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).getText().toString();
					//block number
					if ((null != strData) && !strData.equalsIgnoreCase(""))
					{
						decodeData.put("mifareCardBlockNumber", strData);
					} 
				}
				else if (mENUMNFCCardType == NFCCardType.MIFARE_CLASSIC)	//mifare classic
				{
        			// Classic sends only the block number and row six. Row six goes under the
        			// mifareDesFireCardDataLength key, so the defaults give block 02 and length
        			// 00.
        			strData = ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).getText().toString();
        			//block number
        			if ((null != strData) && !strData.equalsIgnoreCase(""))
        			{
        				decodeData.put("mifareCardBlockNumber", strData);
        			} 

        			strData = ((EditText)mDlgNFC.findViewById(R.id.general6EditText)).getText().toString();
        			//read data length
        			if ((null != strData) && !strData.equalsIgnoreCase(""))
        			{
        				decodeData.put("mifareDesFireCardDataLength", strData);
        			} 
				}
				else if (mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE) 	//mifare desfire
				{
					// DESFire sends key, key number and block number from rows three to five, each
					// only when non-empty.
					strData = ((EditText)mDlgNFC.findViewById(R.id.general3EditText)).getText().toString();
					//authentication key
					if ((null != strData) && !strData.equalsIgnoreCase("")) 
					{
						decodeData.put("mifareCardKey", strData);
					}
					strData = ((EditText)mDlgNFC.findViewById(R.id.general4EditText)).getText().toString();
					//authentication key number
					if ((null != strData) && !strData.equalsIgnoreCase(""))
					{
						decodeData.put("mifareCardKeyNumber", strData);
					} 
					strData = ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).getText().toString();
					//block number
					if ((null != strData) && !strData.equalsIgnoreCase(""))
					{
						decodeData.put("mifareCardBlockNumber", strData);
					} 
				}
					
				// The table goes to nfcDataExchange. For example, Classic with defaults sends
				// readNdefRecord=READ_1ST, mifareCardBlockNumber=02 and
				// mifareDesFireCardDataLength=00.
				nfcDataExchange(decodeData);
				
				mDlgNFC.dismiss();
        	}
		});
        

        
        // Cancel closes the dialog and sends nothing.
        mDlgNFC.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				mDlgNFC.dismiss();
			}
		});
        
		mDlgNFC.show();

    }
    
    
    

    /*	nfc data exchange	*/
    public void promptForNfcDataExchangeReadNext()
    {
		
		// Read-next form with no editable input shown. The confirm handler sends only a READ_NEXT
		// marker, so no card-specific key reaches the reader.
		mDlgNFC = new Dialog(NFCCardBaseActivity.this,R.style.styleCustDlg);
    	mDlgNFC.setContentView(R.layout.nfccard_string_input_dialog);
    	mDlgNFC.setTitle("NFC data exchange read next");
    	mDlgNFC.setCanceledOnTouchOutside(false);
    	
    	TextView title = (TextView)mDlgNFC.findViewById(R.id.nfccard_txt_title);
    	// The title view and the window title carry the same text, as in the other prompts.
    	title.setText("NFC data exchange read next");
    	
    	
    	//first field keeps its space (invisible) only for NTAG21X
    	if(mENUMNFCCardType != NFCCardType.NTAG21X)
        {
        	 ((TextView)mDlgNFC.findViewById(R.id.general1TextView)).setVisibility(View.GONE);
             ((EditText)mDlgNFC.findViewById(R.id.general1EditText)).setVisibility(View.GONE);
        }
    	else
    	{
    		((TextView)mDlgNFC.findViewById(R.id.general1TextView)).setVisibility(View.INVISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general1EditText)).setVisibility(View.INVISIBLE);
    	}
    	
        //// auth type
    	((TextView)mDlgNFC.findViewById(R.id.general2TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general2EditText)).setVisibility(View.GONE);
        
        //// key and key number
        ((TextView)mDlgNFC.findViewById(R.id.general3TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general3EditText)).setVisibility(View.GONE);
        
        ((TextView)mDlgNFC.findViewById(R.id.general4TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general4EditText)).setVisibility(View.GONE);
        
        
        //// block number
        ((TextView)mDlgNFC.findViewById(R.id.general5TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).setVisibility(View.GONE);
        
        //// read data length
        ((TextView)mDlgNFC.findViewById(R.id.general6TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general6EditText)).setVisibility(View.GONE);
        
        
        //// DESFire card FID
        ((TextView)mDlgNFC.findViewById(R.id.general7TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general7EditText)).setVisibility(View.GONE);
        
        //// DESFire card file offset
        ((TextView)mDlgNFC.findViewById(R.id.general8TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general8EditText)).setVisibility(View.GONE);
        
        //// DESFire card data length
        ((TextView)mDlgNFC.findViewById(R.id.general9TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general9EditText)).setVisibility(View.GONE);
        
        //// DESFire card special operation command
        ((TextView)mDlgNFC.findViewById(R.id.general10TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general10EditText)).setVisibility(View.GONE);
    
        
        //// DESFire card special operation parameter
        ((TextView)mDlgNFC.findViewById(R.id.general11TextView)).setVisibility(View.GONE);
        ((EditText)mDlgNFC.findViewById(R.id.general11EditText)).setVisibility(View.GONE);
        
        // Only rows one and two get vertical layout here. The other rows are all hidden, so their
        // orientation does not affect what is drawn.
        LinearLayout layone = (LinearLayout)mDlgNFC.findViewById(R.id.general1LinearLayout);
        layone.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout laytwo = (LinearLayout)mDlgNFC.findViewById(R.id.general2LinearLayout);
        laytwo.setOrientation(LinearLayout.VERTICAL);
        
        mDlgNFC.findViewById(R.id.confirmButton).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				
				// A fresh table per confirm, filled with one entry whatever the card type or field
				// contents.
				Hashtable<String, Object> decodeData = new Hashtable<String, Object>();
				
				// READ_NEXT from the reader SDK's ReadNdefRecord enum is the table's only entry.
				decodeData.put("readNdefRecord", MSWisepadDeviceControllerResponseListener.ReadNdefRecord.READ_NEXT);
				
				// The one-entry table goes to nfcDataExchange, inherited from MSWisepadView, and
				// the dialog then closes.
				nfcDataExchange(decodeData);
				
				mDlgNFC.dismiss();
        	}
		});
        
        
        // Cancel closes the dialog without any reader call.
        mDlgNFC.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				mDlgNFC.dismiss();
			}
		});
        
		mDlgNFC.show();
    }
    
    
    
    
    /*	nfc data exchange write	*/
    public void promptForNfcDataExchangeWrite()
    {
		
		// Replaces mDlgNFC with the write form. It is the only prompt whose first row takes free
		// text, an NDEF record shown for every card type, while the remaining rows follow the card
		// type.
		mDlgNFC = new Dialog(NFCCardBaseActivity.this,R.style.styleCustDlg);
    	mDlgNFC.setContentView(R.layout.nfccard_string_input_dialog);
    	mDlgNFC.setTitle("NFC data exchange write");
    	mDlgNFC.setCanceledOnTouchOutside(false);
    	
    	TextView title = (TextView)mDlgNFC.findViewById(R.id.nfccard_txt_title);
    	title.setText("NFC data exchange write");
    	
    	//NDEF record to write
        ((TextView)mDlgNFC.findViewById(R.id.general1TextView)).setVisibility(View.VISIBLE);
        ((EditText)mDlgNFC.findViewById(R.id.general1EditText)).setVisibility(View.VISIBLE);
        
        TextView labelGeneral1 = (TextView)mDlgNFC.findViewById(R.id.general1TextView);
        labelGeneral1.setText("Write NDEF Record");
        labelGeneral1.getLayoutParams().width = 500;
        
        EditText generaledt1 = (EditText)mDlgNFC.findViewById(R.id.general1EditText);
        // The record field starts empty, with the cursor at its start.
        generaledt1.setText("");
        generaledt1.setSelection(((EditText)mDlgNFC.findViewById(R.id.general1EditText)).getText().length());
        
        //// auth type is shown only for DESFire
        TextView labelGeneral2 = (TextView)mDlgNFC.findViewById(R.id.general2TextView);
        labelGeneral2.setText("Mifare Card Auth Type");
        labelGeneral2.getLayoutParams().width = 500;
        
        EditText generaledt2 = (EditText)mDlgNFC.findViewById(R.id.general2EditText);
        // Auth type defaults to 0.
        generaledt2.setText("0");
        generaledt2.setSelection(((EditText)mDlgNFC.findViewById(R.id.general2EditText)).getText().length());
        
        if(mENUMNFCCardType == NFCCardType.NTAG21X || mENUMNFCCardType == NFCCardType.MIFARE_ULTRA_LIGHT 
        		|| mENUMNFCCardType == NFCCardType.MIFARE_CLASSIC)
        {
            ((TextView)mDlgNFC.findViewById(R.id.general2TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general2EditText)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general2TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general2EditText)).setVisibility(View.VISIBLE);
        }
        //// key and key number are shown only for DESFire
        TextView labelGeneral3 = (TextView)mDlgNFC.findViewById(R.id.general3TextView);
        labelGeneral3.setText("Mifare Card Key(new card, FFFFFFFFFFFF)");
        labelGeneral3.getLayoutParams().width = 500;
        
        EditText generaledt3 = (EditText)mDlgNFC.findViewById(R.id.general3EditText);
        // Key default FFFFFFFFFFFF, kept in the row even when it is hidden for NTAG21X, UltraLight
        // and Classic.
        generaledt3.setText("FFFFFFFFFFFF");
        generaledt3.setSelection(((EditText)mDlgNFC.findViewById(R.id.general3EditText)).getText().length());
        
        
        if (mENUMNFCCardType == NFCCardType.NTAG21X || mENUMNFCCardType == NFCCardType.MIFARE_ULTRA_LIGHT
        		|| mENUMNFCCardType == NFCCardType.MIFARE_CLASSIC)
        {
            ((TextView)mDlgNFC.findViewById(R.id.general3TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general3EditText)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general3TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general3EditText)).setVisibility(View.VISIBLE);
        }
        
        TextView labelGeneral4 = (TextView)mDlgNFC.findViewById(R.id.general4TextView);
        labelGeneral4.setText("Mifare Card Key Number(new card, 00)");
        labelGeneral4.getLayoutParams().width = 500;
        
        EditText generaledt4 = (EditText)mDlgNFC.findViewById(R.id.general4EditText);
        // Key number default 00, shown only for DESFire. The DESFire branch on confirm sends it.
        generaledt4.setText("00");
        generaledt4.setSelection(((EditText)mDlgNFC.findViewById(R.id.general4EditText)).getText().length());
        

        if(mENUMNFCCardType == NFCCardType.NTAG21X || mENUMNFCCardType == NFCCardType.MIFARE_ULTRA_LIGHT
        		|| mENUMNFCCardType == NFCCardType.MIFARE_CLASSIC)
        {
            ((TextView)mDlgNFC.findViewById(R.id.general4TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general4EditText)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general4TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general4EditText)).setVisibility(View.VISIBLE);
        }
        
        
        //// NTAG21x does not show block number
        TextView labelGeneral5 = (TextView)mDlgNFC.findViewById(R.id.general5TextView);
        labelGeneral5.setText("Mifare Card Block Number(new card, 02)");
        labelGeneral5.getLayoutParams().width = 500;
        
        EditText generaledt5 = (EditText)mDlgNFC.findViewById(R.id.general5EditText);
        // Block number default 02, shown for UltraLight, Classic and DESFire. On confirm only the
        // UltraLight and Classic branches send it.
        generaledt5.setText("02");
        generaledt5.setSelection(((EditText)mDlgNFC.findViewById(R.id.general5EditText)).getText().length());
        
        
        if(mENUMNFCCardType == NFCCardType.NTAG21X)
        {
            ((TextView)mDlgNFC.findViewById(R.id.general5TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general5TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).setVisibility(View.VISIBLE);
        }
        
        //// DESFire card AID
        TextView labelGeneral6 = (TextView)mDlgNFC.findViewById(R.id.general6TextView);
        labelGeneral6.setText("Mifare Desfire Card AID(new card, 000001)");
        labelGeneral6.getLayoutParams().width = 500;
        
        EditText generaledt6 = (EditText)mDlgNFC.findViewById(R.id.general6EditText);
        // In the write prompt the AID row always carries the AID label with 000001 and is visible
        // only for DESFire. Read-first uses the same row as a length field for Classic.
        generaledt6.setText("000001");
        generaledt6.setSelection(((EditText)mDlgNFC.findViewById(R.id.general6EditText)).getText().length());
 
        if(mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE && mENUMNFCCardType != NFCCardType.MIFARE_CLASSIC)   //DESFire
        {
            ((TextView)mDlgNFC.findViewById(R.id.general6TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general6EditText)).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general6TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general6EditText)).setVisibility(View.GONE);
        }
        
        
        //// DESFire card FID
        TextView labelGeneral7 = (TextView)mDlgNFC.findViewById(R.id.general7TextView);
        labelGeneral7.setText("Mifare Desfire Card FID(new card, 00)");
        labelGeneral7.getLayoutParams().width = 500;
        
        EditText generaledt7 = (EditText)mDlgNFC.findViewById(R.id.general7EditText);
        generaledt7.setText("00");
        // FID default 00, sent as mifareDesFireCardFID for DESFire.
        generaledt7.setSelection(((EditText)mDlgNFC.findViewById(R.id.general7EditText)).getText().length());
        
        if(mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE)   //DESFire
        {
            ((TextView)mDlgNFC.findViewById(R.id.general7TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general7EditText)).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general7TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general7EditText)).setVisibility(View.GONE);
        }
        
        
        //// DESFire card file offset
        TextView labelGeneral8 = (TextView)mDlgNFC.findViewById(R.id.general8TextView);
        labelGeneral8.setText("Mifare Desfire Card File Offset(new card, 000000)");
        labelGeneral8.getLayoutParams().width = 500;
        
        EditText generaledt8 = (EditText)mDlgNFC.findViewById(R.id.general8EditText);
        generaledt8.setText("000000");
        // File offset default 000000, sent as mifareDesFireCardFileOffset for DESFire.
        generaledt8.setSelection(((EditText)mDlgNFC.findViewById(R.id.general8EditText)).getText().length());
        
        if(mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE)
        {
            ((TextView)mDlgNFC.findViewById(R.id.general8TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general8EditText)).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general8TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general8EditText)).setVisibility(View.GONE);
        }
        
        
        //// DESFire card data length
        TextView labelGeneral9 = (TextView)mDlgNFC.findViewById(R.id.general9TextView);
        labelGeneral9.setText("Mifare Desfire Card Read Data Length(new card, 01)");
        labelGeneral9.getLayoutParams().width = 500;
        

        EditText generaledt9 = (EditText)mDlgNFC.findViewById(R.id.general9EditText);
        generaledt9.setText("01");
        // Default 01. Although the label mentions reading, the DESFire write branch sends this
        // value as mifareDesFireCardDataLength.
        generaledt9.setSelection(((EditText)mDlgNFC.findViewById(R.id.general9EditText)).getText().length());
        
        
        if(mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE)   //DESFire
        {
            ((TextView)mDlgNFC.findViewById(R.id.general9TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general9EditText)).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general9TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general9EditText)).setVisibility(View.GONE);
        }
        
        
        //// DESFire card special operation command
        TextView labelGeneral10 = (TextView)mDlgNFC.findViewById(R.id.general10TextView);
        labelGeneral10.setText("Mifare Desfire Card Special Operation Command(new card, FFFFFFFFFFFF)");
        labelGeneral10.getLayoutParams().width = 500;
        
        EditText generaledt10 = (EditText)mDlgNFC.findViewById(R.id.general10EditText);
        // The command row starts empty whatever the label suggests, and is visible for DESFire
        // only.
        generaledt10.setText("");
        
        
        if(mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE)   //DESFire
        {
            ((TextView)mDlgNFC.findViewById(R.id.general10TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general10EditText)).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general10TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general10EditText)).setVisibility(View.GONE);
        }
        
        //// DESFire card special operation parameter
        TextView labelGeneral11 = (TextView)mDlgNFC.findViewById(R.id.general11TextView);
        labelGeneral11.setText("Mifare Desfire Card Special Operation Parameter");
        labelGeneral11.getLayoutParams().width = 500;
        
        EditText generaledt11 = (EditText)mDlgNFC.findViewById(R.id.general11EditText);
        // The parameter row starts empty and shares the DESFire-only rule.
        generaledt11.setText("");
        
        if(mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE)   //DESFire
        {
            ((TextView)mDlgNFC.findViewById(R.id.general11TextView)).setVisibility(View.VISIBLE);
            ((EditText)mDlgNFC.findViewById(R.id.general11EditText)).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)mDlgNFC.findViewById(R.id.general11TextView)).setVisibility(View.GONE);
            ((EditText)mDlgNFC.findViewById(R.id.general11EditText)).setVisibility(View.GONE);
        }
        
        // As in the other card-data prompts, all eleven rows switch to vertical layout, visible or
        // not.
        LinearLayout layone = (LinearLayout)mDlgNFC.findViewById(R.id.general1LinearLayout);
        layone.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout laytwo = (LinearLayout)mDlgNFC.findViewById(R.id.general2LinearLayout);
        laytwo.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout laythree = (LinearLayout)mDlgNFC.findViewById(R.id.general3LinearLayout);
        laythree.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layfour = (LinearLayout)mDlgNFC.findViewById(R.id.general4LinearLayout);
        layfour.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layfive = (LinearLayout)mDlgNFC.findViewById(R.id.general5LinearLayout);
        layfive.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout laysix = (LinearLayout)mDlgNFC.findViewById(R.id.general6LinearLayout);
        laysix.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layseven = (LinearLayout)mDlgNFC.findViewById(R.id.general7LinearLayout);
        layseven.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layeight = (LinearLayout)mDlgNFC.findViewById(R.id.general8LinearLayout);
        layeight.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout laynine = (LinearLayout)mDlgNFC.findViewById(R.id.general9LinearLayout);
        laynine.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layten = (LinearLayout)mDlgNFC.findViewById(R.id.general10LinearLayout);
        layten.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout layeleven = (LinearLayout)mDlgNFC.findViewById(R.id.general11LinearLayout);
        layeleven.setOrientation(LinearLayout.VERTICAL);
        
        
        mDlgNFC.findViewById(R.id.confirmButton).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// A fresh table per confirm. Its contents depend on row one and on the card type
				// branch below.
				Hashtable<String, Object> decodeData = new Hashtable<String, Object>();
				
				String strData = "";

				// Row one is read for every card type. getBytes with no argument uses the platform
				// default charset, UTF-8 on Android, before Utils.stringToHexString converts the
				// bytes.
				strData = ((EditText)mDlgNFC.findViewById(R.id.general1EditText)).getText().toString();	
				String strWriteNdefRecord = Utils.stringToHexString(strData.getBytes());
				// The converted string is passed through Utils.encodeNdefFormat and stored as
				// writeNdefRecord only when it is non-empty. Otherwise the key is left out.
				if ((null != strWriteNdefRecord) && !strWriteNdefRecord.equalsIgnoreCase(""))
				{
					decodeData.put("writeNdefRecord", Utils.encodeNdefFormat(strWriteNdefRecord));
				} 

				// UltraLight and Classic each add just the block number beside the record. With
				// defaults that is mifareCardBlockNumber=02.
				if(mENUMNFCCardType == NFCCardType.MIFARE_ULTRA_LIGHT)
				{
					strData = ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).getText().toString();
					//block number
					if ((null != strData) && !strData.equalsIgnoreCase(""))
					{
						decodeData.put("mifareCardBlockNumber", strData);
					}
				}
				else if(mENUMNFCCardType == NFCCardType.MIFARE_CLASSIC)	//mifare classic
				{
					//authentication key, read but not used
					strData = ((EditText)mDlgNFC.findViewById(R.id.general3EditText)).getText().toString();

					// Classic reuses strData here, so only the block number from row five reaches
					// the table.
					strData = ((EditText)mDlgNFC.findViewById(R.id.general5EditText)).getText().toString();
					//block number
					if ((null != strData) && !strData.equalsIgnoreCase(""))
					{
						decodeData.put("mifareCardBlockNumber", strData);
					} 
				}
				else if(mENUMNFCCardType == NFCCardType.MIFARE_DESFIRE)	//mifare desfire
				{
					// DESFire sends key, key number, AID, FID, file offset and data length from
					// rows three, four and six to nine. With defaults these are FFFFFFFFFFFF, 00,
					// 000001, 00, 000000 and 01.
					strData = ((EditText)mDlgNFC.findViewById(R.id.general3EditText)).getText().toString();
					//authentication key
					if ((null != strData) && !strData.equalsIgnoreCase("")) 
					{
						decodeData.put("mifareCardKey", strData);
					}

					strData = ((EditText)mDlgNFC.findViewById(R.id.general4EditText)).getText().toString();
					//authentication key number
					if ((null != strData) && !strData.equalsIgnoreCase(""))
					{
						decodeData.put("mifareCardKeyNumber", strData);
					} 

					// Each DESFire value goes in only when its field is non-empty, so clearing the
					// AID row drops mifareDesFireCardAID from the request.
					strData = ((EditText)mDlgNFC.findViewById(R.id.general6EditText)).getText().toString();
					if ((null != strData) && !strData.equalsIgnoreCase("")) 
					{
						decodeData.put("mifareDesFireCardAID", strData);
					}
					strData = ((EditText)mDlgNFC.findViewById(R.id.general7EditText)).getText().toString();	
					if ((null != strData) && !strData.equalsIgnoreCase("")) 
					{
						decodeData.put("mifareDesFireCardFID", strData);
					}
					strData = ((EditText)mDlgNFC.findViewById(R.id.general8EditText)).getText().toString();	
					if ((null != strData) && !strData.equalsIgnoreCase("")) 
					{
						decodeData.put("mifareDesFireCardFileOffset", strData);
					}
					strData = ((EditText)mDlgNFC.findViewById(R.id.general9EditText)).getText().toString();	
					if ((null != strData) && !strData.equalsIgnoreCase("")) 
					{
						decodeData.put("mifareDesFireCardDataLength", strData);
					}
				}

				// NTAG21X takes no branch, so it sends only writeNdefRecord. If row one yields an
				// empty converted string, it sends an empty table.
				nfcDataExchange(decodeData);

				mDlgNFC.dismiss();
			}
		});
        
        
        // Cancel closes the dialog without calling nfcDataExchange.
        mDlgNFC.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				mDlgNFC.dismiss();
			}
		});
        
		// Shown last, after every row and both handlers are in place, so no click can reach a
		// handler before it is set.
		mDlgNFC.show();
    }
    

}
