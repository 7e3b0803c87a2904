/*
 * Builds the profile tab as a flat list of rows for ProfileListAdapter. The rows are made from the
 * preferences and from the user JSON saved at sign-in, each tagged with a viewType number. An
 * image row (4) comes first, then label rows (0) and value rows (8) in turn for name, mobile and
 * email. A last row (1) holds a nested list with the transaction-password entry. A tap on that
 * last row opens ForgotActivity.
 */
package com.talbevel.pay2india.view.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.user.customwidgets.util.JSONData;
import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.FragmentProfileBinding;
import com.talbevel.pay2india.util.OnRecyclerClick;
import com.talbevel.pay2india.view.basecomponent.BaseFragment;
import com.talbevel.pay2india.view.profile.ProfileListAdapter;
import com.talbevel.pay2india.view.userauth.ForgotActivity;
import com.talbevel.pay2india.viewmodel.DemoListModel;
import com.talbevel.pay2india.viewmodel.DemoModel;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Profile tab ("more"): the photo and the details of the signed-in user from the data saved at
 * sign-in, and a link to reset the transaction password.
 */
public class ProfileFragment extends BaseFragment {

    private FragmentProfileBinding binding;
    private DemoListModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        model = new DemoListModel();
        model.setArrayList(getProfileRows());
        binding.setProfileModel(model);
        // The title is a fixed literal, not a string resource.
        binding.included.txtTitle.setText("Profile");
        // Back is hidden because this screen is a tab.
        binding.included.imgBack.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new ProfileListAdapter(getActivity(), model.getArrayList(), new OnRecyclerClick() {
            @Override
            public void onClick(int position, int value, int id, int type) {
                // Only the inner list row (its one entry) reports with type 1.
                if (model.getArrayList().get(position).getViewType() == 1) {
                    // Passes forgot_trans_pass as true.
                    startActivity(new Intent(getActivity(), ForgotActivity.class).putExtra(getString(R.string.forgot_trans_pass), true));
                }
            }
        }));
        return binding.getRoot();
    }

    private ArrayList<DemoModel> getProfileRows() {
        // Starts empty, so unreadable or missing user data leaves the image and email lookups on
        // an empty object instead of throwing.
        JSONObject user = new JSONObject();
        try {
            user = new JSONObject(BaseAppClass.getPreferences().getUserData());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<DemoModel> rows = new ArrayList<>();
        DemoModel image = row(4, "", "");
        image.setImage(JSONData.getString(user, "image"));
        rows.add(image);
        rows.add(row(0, "Name", ""));
        // Name and mobile come from their own preferences, while image and email come from the
        // user JSON.
        rows.add(row(8, "", BaseAppClass.getPreferences().getName()));
        rows.add(row(0, "Mobile", ""));
        rows.add(row(8, "", BaseAppClass.getPreferences().getUserMobile()));
        rows.add(row(0, "Email", ""));
        rows.add(row(8, "", JSONData.getString(user, "email")));
        // This row carries its entries as a nested list rather than as rows of its own.
        DemoModel links = row(1, "", "");
        ArrayList<DemoModel> items = new ArrayList<>();
        items.add(row(1, "Transaction password", ""));
        links.setArrayList(items);
        rows.add(links);
        return rows;
    }

    private DemoModel row(int viewType, String label, String value) {
        DemoModel demoModel = new DemoModel();
        demoModel.setViewType(viewType);
        demoModel.setLabel(label);
        demoModel.setValue(value);
        // The key is set equal to the label, so the "Name" row has key "Name" and value rows have
        // an empty key.
        demoModel.setKey(label);
        return demoModel;
    }
}
