/*
 * Lists the pre-auth sales held by the hosting PreauthCompletionActivity, one text row each, in
 * the list's order. Tapping a row passes its position back to the activity, which shows that
 * sale's details. Because rows are built in list order, the position is also the list index.
 */
package com.mivanor.wisepos.demo.sdk.view.preauthcompletion.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.mivanor.wisepad.sdk.data.PreAuthData;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.customviews.ListAdapter;
import com.mivanor.wisepos.demo.sdk.view.preauthcompletion.PreauthCompletionActivity;

import java.util.ArrayList;

/**
 * The pre-auth sales found for the amount and card; picking one opens its details.
 */
public class PreauthCompletionListDataFragment extends Fragment {

    PreauthCompletionActivity mPreauthCompletionActivity = null;

    public PreauthCompletionListDataFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a PreauthCompletionActivity, or this cast throws ClassCastException. It
        // is set here before onCreateView reads the list.
        mPreauthCompletionActivity = (PreauthCompletionActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.preauthcompletion_listdataview, container, false);
        ArrayList<String> rows = new ArrayList<String>();
        for (PreAuthData d : mPreauthCompletionActivity.getPreauthCompletionDataList()) {
            // Fields are joined with three spaces, and the card shows only "XXXX" plus its last
            // four digits, such as "XXXX1234".
            rows.add(d.trxDate + "   " + d.trxAmount + "   XXXX" + d.cardLastFourDigits + "   " + d.authNo);
        }
        ListView list = (ListView) view.findViewById(R.id.preauthcompletion_listdataview_LST_data);
        list.setAdapter(new ListAdapter(getActivity(), rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position is the index into getPreauthCompletionDataList(), since rows were
                // added in that order.
                mPreauthCompletionActivity.showScreenTxtDetails(position);
            }
        });
        return view;
    }
}
