/*
 * Complaint list screen that requests page 1 with a limit of 50, turns each returned entry into a
 * ComplainListModel, shows them in a recycler and deletes one after the user confirms.
 * setModelAndBinding creates the DemoListModel and its list, which the adapter holds by reference,
 * so every load and delete changes that list in place and then notifies the adapter.
 * Swipe-to-refresh re-runs the same request, whose success clears the list before refilling it.
 * After each change notifyReycler switches between the list and the no-data label.
 */
package com.talbevel.pay2india.view.complain;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityComplainListBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.util.TwoButtonListener;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.ComplainListModel;
import com.talbevel.pay2india.viewmodel.DemoListModel;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityComplainList extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the complaint title text read in setModelAndBinding and shown in the toolbar.
     */
    public String TAG;
    DemoListModel model;
    ActivityComplainListBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complain_list);
        model = new DemoListModel();
        // Created once and never replaced, since the adapter keeps this same reference.
        model.setComplainListModelArrayList(new ArrayList<>());
        binding.setDemoListModel(model);

        TAG = getResources().getString(R.string.complain);
    }

    @Override
    public void setToolBar() {
        // Falls back to an empty title if the string was not set.
        binding.included.txtTitle.setText(TAG != null ? TAG : "");
    }

    @Override
    public void initViews() {
        // The adapter must be attached before callComplainListApi, because fillArray calls
        // getAdapter() to notify it.
        initRecycler();
        setOnclick();
        callComplainListApi();
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    private void setOnclick() {
        binding.included.imgBack.setOnClickListener(this);
    }

    private void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ComplainListAdapter demoListAdapter = new ComplainListAdapter(this, model.getComplainListModelArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int Pos, int action) {
                // Action 2 is what ComplainListAdapter sends when a row's delete icon is tapped;
                // other action values are ignored.
                if (action == 2) {
                    // The complaint is looked up by the tapped position when the dialog opens, not
                    // when it is confirmed.
                    final ComplainListModel item = model.getComplainListModelArrayList().get(Pos);
                    AlertDialogAndIntents.showTwoBtnAlert(ActivityComplainList.this, getString(R.string.deleteComplain),
                            new TwoButtonListener() {
                                @Override
                                public void positiveClick() {
                                    // The item is captured when the dialog opens, so the same
                                    // complaint is deleted even if the list changes meanwhile.
                                    callComplainDeleteApi(item.getId(), model.getComplainListModelArrayList().indexOf(item));
                                }

                                @Override
                                public void negativeClick() {

                                }
                            }, getString(R.string.ok), getString(R.string.cancel));
                }
            }
        });
        binding.recyclerView.setAdapter(demoListAdapter);


        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                recyclerView.getLayoutManager().getChildCount();
                ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                recyclerView.getLayoutManager().getItemCount();
            }
        });

        // A pull-to-refresh repeats the full load, which replaces the current rows on success.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callComplainListApi();
            }
        });
    }

    private void notifyReycler() {
        // An empty list shows the no-data label and hides the recycler; one or more rows do the
        // reverse.
        binding.txtNodata.setVisibility(model.getComplainListModelArrayList().size() > 0 ? View.GONE : View.VISIBLE);
        binding.recyclerView.setVisibility(model.getComplainListModelArrayList().size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back is routed through closeActivity so it plays the same exit animation as the toolbar
        // back button.
        closeActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;

        }
    }

    private void callComplainListApi() {
        AppConstant.hideKeyboard(this, binding.recyclerView);
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            // When offline the refresh spinner is stopped here, since no callback will arrive to
            // stop it.
            model.setSwipeRefress(false);
            return;
        }
        JSONObject jsonObjectSuccess = new JSONObject();
        try {

            // Every load asks for page 1 with a limit of 50, so a refresh always reloads from the
            // start.
            jsonObjectSuccess.put("page", 1);
            jsonObjectSuccess.put("limit", 50);


            try {
                ApiCalls.getInstance().complainListApi(this, jsonObjectSuccess, new OnApiCalled() {
                    @Override
                    public void onSuccess(String data) {

                        try {
                            // The list is cleared before the new entries are added, so a refresh
                            // replaces the rows instead of appending to them.
                            model.getComplainListModelArrayList().clear();
                            JSONObject json = new JSONObject(data);

                            model.setSwipeRefress(false);
                            model.setProgress(0);
                            model.setApiCallActive(false);
                            model.setPage(model.getPage() + 1);

                            fillArray(JSONData.getJSONArray(json, "list"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // On error the spinner, progress and active flags are reset and the
                        // empty-state is updated, but the current rows are kept.
                        model.setSwipeRefress(false);
                        model.setProgress(0);
                        model.setApiCallActive(false);
                        notifyReycler();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Entries are parsed into a temporary list; an entry that fails with JSONException is skipped,
     * so three entries with a bad second one add two rows. The adapter is notified only after all
     * are appended.
     */
    public void fillArray(JSONArray dataArray) {

        ArrayList<ComplainListModel> arrayList = new ArrayList<>();

        for (int i = 0; i < dataArray.length(); i++) {
            try {
                JSONObject jsonObject = dataArray.getJSONObject(i);
                ComplainListModel complainListModel = new ComplainListModel();

                complainListModel.setReason(JSONData.getString(jsonObject, "reason"));
                complainListModel.setRemark(JSONData.getString(jsonObject, "remark"));
                complainListModel.setTransactionId(JSONData.getStringDefDash(jsonObject, "transaction_id"));
                complainListModel.setComplainId(JSONData.getString(jsonObject, "complain_id"));
                complainListModel.setReplay(JSONData.getStringDefDash(jsonObject, "reply"));
                complainListModel.setStatus(JSONData.getString(jsonObject, "status"));
                // The _id value is the key used both for the delete request and to find the row to
                // remove afterwards.
                complainListModel.setId(JSONData.getString(jsonObject, "_id"));


                arrayList.add(complainListModel);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        model.getComplainListModelArrayList().addAll(arrayList);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        notifyReycler();
    }

    /**
     * The complaint id is sent to the delete API, and on success the row is found again by that
     * same id.
     */
    private void callComplainDeleteApi(String idWishlist, final int position) {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        try {
            ApiCalls.getInstance().complainDelete(this, idWishlist, new OnApiCalled() {
                @Override
                public void onSuccess(String data) {
                    try {
                        // The response is only checked to be valid JSON; if it is not, the
                        // exception skips removal and the row stays.
                        new JSONObject(data);
                        // Removes the row whose id matches the delete request, wherever it now is.
                        ArrayList<ComplainListModel> list = model.getComplainListModelArrayList();
                        // Only the first row with a matching id is removed, and notifyItemRemoved
                        // at that index updates just that row instead of redrawing the whole list.
                        for (int i = 0; i < list.size(); i++) {
                            if (idWishlist != null && idWishlist.equals(list.get(i).getId())) {
                                list.remove(i);
                                binding.recyclerView.getAdapter().notifyItemRemoved(i);
                                break;
                            }
                        }
                        notifyReycler();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    // A failed delete shows an alert with the app name as title and leaves the row
                    // in place.
                    AlertDialogAndIntents.singleButtonAlertDialog(ActivityComplainList.this,
                            getString(R.string.app_name), error);
                }
            });

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
