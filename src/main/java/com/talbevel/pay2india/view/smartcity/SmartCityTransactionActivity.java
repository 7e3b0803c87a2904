/*
 * Shows a paged list of smart city transactions fetched from the server, with a slide-up panel for
 * choosing one transaction type and a dialog for limiting results to a date range. The model holds
 * the shared state: the transaction list, the sort options, the chosen sort, the current page, the
 * total count and a flag for an in-flight request. Every change of sort, filter or refresh resets
 * the page to 1 and calls callTransactionListApi, whose success path hands the response to
 * fillArrayList. fillArrayList clears the list on page 1, appends the parsed rows and advances the
 * page. Scrolling near the end requests the next page until the list size reaches the server
 * count.
 */
package com.talbevel.pay2india.view.smartcity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityTransHistoryListBinding;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.DateUtils;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.TransactionViewModel;
import com.talbevel.pay2india.viewmodel.smartcity.TransSortModel;
import com.talbevel.pay2india.viewmodel.transwallet.TransListModel;
import com.example.user.customwidgets.DividerItemDecoration;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SmartCityTransactionActivity shows the smart city transaction list,
 * with sorting by type and filtering by date.
 */
public class SmartCityTransactionActivity extends BaseActivity implements View.OnClickListener {

    //region Global Variables
    private ActivityTransHistoryListBinding binding;
    /**
     * Created once in initDialog and shown when the applyFilter view is clicked.
     */
    private Dialog alertPopup;
    private TransListModel model;
    /**
     * When true, callTransactionListApi adds the date range to the request body. Only the dialog's
     * apply button sets it to true, after it has set startTime and endTime, so getDateObject never
     * reads them before they exist.
     */
    private boolean isFilterApplied;
    private Calendar startTime, endTime;
    //endregion

    //region Method Implementation
    @Override
    public void setModelAndBinding() {
        // The transaction list and sort list are created empty here and handed to the adapters
        // later. Later code mutates these same lists in place with clear and addAll, so the
        // adapters see the changes without being replaced.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trans_history_list);
        model = new TransListModel();
        model.setArrayList(new ArrayList<TransactionViewModel>());
        model.setSortList(new ArrayList<TransSortModel>());
        binding.setTransListModel(model);
    }

    @Override
    public void setToolBar() {
        // imgFilter shows the clear-filter icon and acts as the reset button for the date filter;
        // showClearFilter controls whether it is visible. imgSearch shows the sorting icon and
        // opens the sort panel.
        binding.included.imgFilter.setImageDrawable(getResources().
                getDrawable(R.drawable.clear_filter));
        binding.included.imgSearch.setImageDrawable(getResources().
                getDrawable(R.drawable.sorting));
        binding.included.txtTitle.setText(getString(R.string.transactionSummary));
        binding.included.imgSearch.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {
        // Click handlers, adapters and the dialog must exist before the first request, because
        // notifyData uses the recycler's adapter and the applyFilter click shows alertPopup.
        setUpClick();
        initRecycler();
        initSorting();
        initDialog();
        callTransactionListApi();
    }

    private void initSorting() {
        // Filling the sort list before the adapter is attached means it draws all eight options on
        // first layout.
        setSortData();
        binding.sortRecycler.setHasFixedSize(true);
        binding.sortRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.sortRecycler.addItemDecoration(new DividerItemDecoration(this));
        // The adapter receives the model's own sort list, so the position it reports indexes
        // straight into model.getSortList().
        binding.sortRecycler.setAdapter(new SmartCityTransSortListAdapter(this, model.getSortList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int value) {
                // Clearing every flag before setting the tapped one keeps a single option selected
                // at a time.
                for (int i = 0; i < model.getSortList().size(); i++) {
                    model.getSortList().get(i).setSelected(false);
                }
                model.getSortList().get(position).setSelected(true);
                model.setSortModel(model.getSortList().get(position));
                // Redraws the rows so that the new selection state shows.
                binding.sortRecycler.getAdapter().notifyDataSetChanged();
                // Reuses the txtClose branch of onClick to play the close animation and hide the
                // sort panel.
                binding.txtClose.performClick();
                // A new sort starts again from the first page, so fillArrayList replaces the
                // current rows instead of appending to them.
                model.setPage(1);
                callTransactionListApi();
            }
        }));
    }

    private void setSortData() {
        // The numbers 1 to 8 become typeNo and are sent as surat_money_type. They must stay in the
        // same order as the labels in getModuleName so that a row's label matches the option that
        // selected it.
        model.getSortList().add(new TransSortModel(getString(R.string.cardAcknowledgement).toUpperCase(), 1));
        model.getSortList().add(new TransSortModel(getString(R.string.newEnrollment).toUpperCase(), 2));
        model.getSortList().add(new TransSortModel(getString(R.string.enrollmentByReference).toUpperCase(), 3));
        model.getSortList().add(new TransSortModel(getString(R.string.top_up_verification).toUpperCase(), 4));
        model.getSortList().add(new TransSortModel(getString(R.string.topUp).toUpperCase(), 5));
        model.getSortList().add(new TransSortModel(getString(R.string.resend_otp).toUpperCase(), 6));
        model.getSortList().add(new TransSortModel(getString(R.string.cardReplacement).toUpperCase(), 7));
        model.getSortList().add(new TransSortModel(getString(R.string.customerDetail).toUpperCase(), 8));
    }

    /* Initialize Recyclerview*/
    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new SmartCityTransListAdapter(this, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int value) {

            }
        }));
        // Loads the next page when the last item is in view. For example, with 50 rows loaded, 10
        // children on screen and first visible position 40, 10 + 40 >= 50 is true, so a request is
        // made if the server count is above 50 and no call is already running.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition()
                        >= recyclerView.getLayoutManager().getItemCount()) {
                    if (model.getCount() > model.getArrayList().size()) {
                        if (!model.isApiCallActive()) {
                            callTransactionListApi();
                        }
                    }
                }
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the filter bar returns when
                // scrolling stops and hides during any drag or fling.
                if (newState == 0)
                    showViews();
                else
                    hideViews();
            }
        });
        // Marking the swipe flag changes the loader flag passed to ApiCalls, and page 1 makes the
        // response replace the list.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                model.setSwipeRefress(true);
                model.setPage(1);
                callTransactionListApi();
            }
        });
    }

    //hide filter view while scrolling
    private void hideViews() {
        // Moves the bar down by twice its height plus its bottom margin so that it leaves the
        // screen entirely. For example, a height of 60 px and a margin of 16 px gives a
        // translation of 136 px.
        int bottomMargin = (int) ((RelativeLayout.LayoutParams)
                binding.linFilter.getLayoutParams()).bottomMargin;
        binding.linFilter.animate().
                translationY(binding.linFilter.getHeight() * 2 + bottomMargin).
                setInterpolator(new AccelerateInterpolator(2)).start();
    }

    //show filter view when scrolling stops
    private void showViews() {
        binding.linFilter.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
    }

    /* Call API */
    private void callTransactionListApi() {
        // When offline the method returns before apiCallActive is set. It stops only the
        // swipe-refresh spinner so the gesture does not stay stuck.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection),
                    Toast.LENGTH_LONG).show();
            model.setSwipeRefress(false);
            return;
        }
        // While this flag is true, the scroll listener will not start another page request. Both
        // response paths set it back to false.
        model.setApiCallActive(true);
        // The bottom progress bar is shown only for later pages, not for the first page.
        model.setMakePbVisible(model.getPage() > 1);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", model.getPage());
            // Page size. Paging stops once the list size reaches the total count stored from the
            // page 1 response.
            jsonObject.put("limit", 50);
            if (isFilterApplied)
                jsonObject.put("date", getDateObject());
            jsonObject.put("is_calculate", "2");
            // A null sort, or one whose typeNo is 0, sends no type field, so the server returns
            // every type.
            if (model.getSortModel()!=null && model.getSortModel().typeNo!=0)
                jsonObject.put("surat_money_type", model.getSortModel().typeNo);
            // The flag argument is true only for a page 1 load that was not started by swipe
            // refresh. What the flag does is decided inside ApiCalls.
            ApiCalls.getInstance().SmartCityTransactionListApiCall(this, !(model.isSwipeRefress() || model.getPage() != 1), jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (model.getPage() == 1) {
                            // The total is read only from the page 1 response and is then kept for
                            // the scroll check while later pages load.
                            model.setCount(JSONData.getInt(jsonObject, "count"));
                        }
                        model.setCardIssueCount(JSONData.getInt(jsonObject, "total_card_count"));
                        // fillArrayList reads model.getPage() to decide whether to clear the list,
                        // so the page must still hold the requested value at this point.
                        fillArrayList(JSONData.getJSONArray(jsonObject, "list"));
                        model.setSwipeRefress(false);
                        model.setApiCallActive(false);
                        model.setMakePbVisible(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String response) {
                    model.setSwipeRefress(false);
                    model.setApiCallActive(false);
                    model.setMakePbVisible(false);
                    // A failed first-page load empties the list so rows from an earlier sort or
                    // filter are not left on screen. A failed later page keeps what is already
                    // loaded.
                    if (model.getPage() == 1) {
                        model.getArrayList().clear();
                        notifyData();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /* Get filter date */
    private JSONObject getDateObject() {
        JSONObject object = new JSONObject();
        try {
            // startTime and endTime come from the dialog's apply handler and are sent as ISO
            // strings produced by DateUtils.
            object.put("from", DateUtils.getInstance(this).getISOTime(startTime.getTimeInMillis()));
            object.put("to", DateUtils.getInstance(this).getISOTime(endTime.getTimeInMillis()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /* Fill Array to list*/
    private void fillArrayList(JSONArray jsonArray) {
        // Page 1 replaces the old rows. Any other page appends to them.
        if (model.getPage() == 1) {
            model.getArrayList().clear();
            notifyData();
        }
        // An empty or missing list returns here, before the page counter is advanced, so the same
        // page is requested again next time.
        if (jsonArray == null || jsonArray.length() <= 0) {
            return;
        }
        ArrayList<TransactionViewModel> arrayList = new ArrayList<>();
        String timestamp;
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                TransactionViewModel viewModel = new TransactionViewModel();
                // The display name joins salutation, first name and last name with single spaces.
                viewModel.setUserName(JSONData.getString(jsonObject, "salutation")
                        + " " + JSONData.getString(jsonObject, "first_name") + " " +
                        JSONData.getString(jsonObject, "last_name"));
                viewModel.setId(JSONData.getString(jsonObject, "_id"));
                viewModel.setMobile(JSONData.getStringDefNull(jsonObject, "mobile_no"));
                viewModel.setEmail(JSONData.getStringDefNull(jsonObject, "email"));
                viewModel.setRechargeData(JSONData.getStringDefNull(jsonObject, "card_ref_number"));
                viewModel.setStatus(JSONData.getString(jsonObject, "status"));
                viewModel.setReference_no(JSONData.getString(jsonObject, "reference_no"));
                viewModel.setRemark(JSONData.getStringDefNull(jsonObject, "card_number"));
                viewModel.setStartRange(JSONData.getStringDefNull(jsonObject, "start_range"));
                viewModel.setEndRange(JSONData.getStringDefNull(jsonObject, "end_range"));
                viewModel.setTransaction_type("SMART_CITY");
                // getModuleName returns null for any type outside 1 to 8, so such rows get a null
                // module type.
                viewModel.setModuleType(getModuleName(JSONData.getInt(jsonObject, "surat_money_type")));
                viewModel.setAmount(JSONData.getString(jsonObject, "txn_amount"));
                // The nested reference object is optional. Without it, balance, amount type,
                // reference id and user id stay unset on the view model.
                JSONObject jsonObject2 = JSONData.getJSONObjectDefNull(jsonObject, "transaction_own_reference");
                if (jsonObject2 != null) {
                    viewModel.setBalance(JSONData.getDouble(jsonObject2, "balance"));
                    viewModel.setAmount_type(JSONData.getString(jsonObject2, "amount_type"));
                    viewModel.setOwn_reference_id(JSONData.getString(jsonObject2, "own_reference_id"));
                    viewModel.setUser_id(JSONData.getString(jsonObject2, "user_id"));
                }
                // The date is read from the nested date object's sec field and formatted only when
                // it is non-empty. Otherwise the view model's date is left unset.
                timestamp = JSONData.getString(JSONData.getJSONObject(jsonObject, "date"), "sec");
                if (timestamp.length() > 0 && !timestamp.equals("")) {
                    timestamp = AppConstant.getDateUsingTimeStamp(timestamp, AppConstant.TRANS_DATE);
                    viewModel.setDate(timestamp);
                }
                viewModel.setTransaction_id(JSONData.getString(jsonObject, "transaction_id"));
                viewModel.setUpdated_at(JSONData.getString(jsonObject, "updated_at"));
                viewModel.setCreated_at(JSONData.getString(jsonObject, "created_at"));
                viewModel.setActualAmt(JSONData.getString(jsonObject, "actual_amount"));
                viewModel.setRechargeType(JSONData.getString(jsonObject, "recharge_type"));
                arrayList.add(viewModel);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // Rows are collected first and added in one step, so the adapter is notified once per
        // page.
        model.getArrayList().addAll(arrayList);
        notifyData();
        // The page advances only after a non-empty batch has been added, so the next scroll
        // request asks for the following page.
        model.setPage(model.getPage() + 1);
    }

    /**
     * Maps surat_money_type 1 to 8 to an upper-cased label and returns null for any other value.
     */
    private String getModuleName(int type) {
        // Each label uses the same string resource and upper-casing as setSortData, so a row's
        // module text reads the same as its sort option.
        if (type == 1) {
            return BaseAppClass.getInstance().getString(R.string.cardAcknowledgement).toUpperCase();
        } else if (type == 2) {
            return BaseAppClass.getInstance().getString(R.string.newEnrollment).toUpperCase();
        } else if (type == 3) {
            return BaseAppClass.getInstance().getString(R.string.enrollmentByReference).toUpperCase();
        } else if (type == 4) {
            return BaseAppClass.getInstance().getString(R.string.top_up_verification).toUpperCase();
        } else if (type == 5) {
            return BaseAppClass.getInstance().getString(R.string.topUp).toUpperCase();
        } else if (type == 6) {
            return BaseAppClass.getInstance().getString(R.string.resend_otp).toUpperCase();
        } else if (type == 7) {
            return BaseAppClass.getInstance().getString(R.string.cardReplacement).toUpperCase();
        } else if (type == 8) {
            return BaseAppClass.getInstance().getString(R.string.customerDetail).toUpperCase();
        }
        return null;
    }

    //Refresh the Recyclerview data
    private void notifyData() {
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    //Sets the click listener
    private void setUpClick() {
        binding.included.imgBack.setOnClickListener(this);
        binding.included.imgFilter.setOnClickListener(this);
        binding.included.imgSearch.setOnClickListener(this);
        binding.applyFilter.setOnClickListener(this);
        binding.txtClose.setOnClickListener(this);
        binding.btnClear.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        // The back action first closes an open sort panel, and only leaves the activity when the
        // panel is hidden.
        if (binding.linSorting.getVisibility() == View.VISIBLE)
            binding.txtClose.performClick();
        else {
            finish();
            // Plays the custom slide animation in place of the default activity exit.
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.imgFilter:
                // Clears the date filter and reloads from page 1. The chosen sort stays in place.
                isFilterApplied = false;
                showClearFilter();
                model.setPage(1);
                callTransactionListApi();
                break;
            case R.id.imgSearch:
                openAnim();
                // The animation is started on linSortingData before both layers are made visible,
                // so the panel slides up from the bottom.
                binding.linSorting.setVisibility(View.VISIBLE);
                binding.linSortingData.setVisibility(View.VISIBLE);
                break;
            case R.id.applyFilter:
                // alertPopup is null only before initDialog has run.
                if (alertPopup != null)
                    alertPopup.show();
                break;
            case R.id.btnClear:
                // The panel is always closed. A new request is made only if a sort was chosen,
                // which avoids reloading when nothing changes.
                binding.txtClose.performClick();
                if (model.getSortModel()!=null) {
                    for (int i = 0; i < model.getSortList().size(); i++) {
                        model.getSortList().get(i).setSelected(false);
                    }
                    binding.sortRecycler.getAdapter().notifyDataSetChanged();
                    model.setSortModel(null);
                    model.setPage(1);
                    callTransactionListApi();
                }
                break;
            case R.id.txtClose:
                closeAnim();
                // Hides both the panel and its backing layer, after starting the slide-down
                // animation on the panel.
                binding.linSorting.setVisibility(View.GONE);
                binding.linSortingData.setVisibility(View.GONE);
                break;
        }
    }

    private void openAnim() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top);
        binding.linSortingData.startAnimation(animation);
    }

    private void closeAnim() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom);
        binding.linSortingData.startAnimation(animation);
    }

    /**
     * Builds the reusable date-range dialog once. Tapping a date label shows its picker and
     * highlights that label. Apply turns the two picker dates into a whole-day range and starts a
     * filtered reload if DateUtils accepts the range.
     */
    private void initDialog() {
        alertPopup = new Dialog(this);
        alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.filter_date_popup);
        // -1 for both sizes is ViewGroup.LayoutParams.MATCH_PARENT, so the dialog fills the
        // window, and the transparent background set above shows through.
        alertPopup.getWindow().setLayout(-1, -1);
        alertPopup.setCancelable(true);

        final Button applyButton = (Button) alertPopup.findViewById(R.id.btnApply);
        final Button cancelButton = (Button) alertPopup.findViewById(R.id.btnCancel);
        final TextView title = (TextView) alertPopup.findViewById(R.id.txtTitle);
        final TextView message = (TextView) alertPopup.findViewById(R.id.txtMessage);
        title.setText(getString(R.string.app_name));
        final TextView txtStartDate = (TextView) alertPopup.findViewById(R.id.txtStartDate);
        final TextView txtEndDate = (TextView) alertPopup.findViewById(R.id.txtEndDate);
        final DatePicker datePickerEndDate = (DatePicker) alertPopup.findViewById(R.id.datePickerEndDate);
        final DatePicker datePickerStartDate = (DatePicker) alertPopup.findViewById(R.id.datePickerStartDate);
        applyButton.setText(getString(R.string.apply));
        cancelButton.setText(getString(R.string.cancel));
        // Only one picker is visible at a time. The chosen label takes the action bar color and
        // the other label is reset to white.
        txtStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerStartDate.setVisibility(View.VISIBLE);
                datePickerEndDate.setVisibility(View.GONE);
                txtStartDate.setBackgroundColor(BaseAppClass.getInstance().getResources().getColor(R.color.actionbar));
                txtStartDate.setTextColor(BaseAppClass.getInstance().getResources().getColor(R.color.white));
                txtEndDate.setBackgroundColor(BaseAppClass.getInstance().getResources().getColor(R.color.white));
                txtEndDate.setTextColor(BaseAppClass.getInstance().getResources().getColor(R.color.actionbar));
            }
        });
        txtEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerEndDate.setVisibility(View.VISIBLE);
                datePickerStartDate.setVisibility(View.GONE);
                txtEndDate.setBackgroundColor(BaseAppClass.getInstance().getResources().getColor(R.color.actionbar));
                txtEndDate.setTextColor(BaseAppClass.getInstance().getResources().getColor(R.color.white));
                txtStartDate.setBackgroundColor(BaseAppClass.getInstance().getResources().getColor(R.color.white));
                txtStartDate.setTextColor(BaseAppClass.getInstance().getResources().getColor(R.color.actionbar));
            }
        });
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String strDate = "" + datePickerStartDate.getDayOfMonth() + datePickerStartDate.getMonth() + datePickerStartDate.getYear();
                // The start date is set to 00:00:00 and the end date to 23:59:59, so both chosen
                // days are fully covered by the range.
                startTime = Calendar.getInstance();
                startTime.set(Calendar.DAY_OF_MONTH, datePickerStartDate.getDayOfMonth());
                startTime.set(Calendar.MONTH, datePickerStartDate.getMonth());
                startTime.set(Calendar.YEAR, datePickerStartDate.getYear());
                startTime.set(Calendar.HOUR_OF_DAY, 0);
                startTime.set(Calendar.MINUTE, 0);
                startTime.set(Calendar.SECOND, 0);
                endTime = Calendar.getInstance();
                endTime.set(Calendar.DAY_OF_MONTH, datePickerEndDate.getDayOfMonth());
                endTime.set(Calendar.MONTH, datePickerEndDate.getMonth());
                endTime.set(Calendar.YEAR, datePickerEndDate.getYear());
                endTime.set(Calendar.HOUR_OF_DAY, 23);
                endTime.set(Calendar.MINUTE, 59);
                endTime.set(Calendar.SECOND, 59);
                // DateUtils.compareDates decides whether the pair is valid. If it is not, the
                // dialog stays open and a toast explains the rule.
                if (DateUtils.getInstance(SmartCityTransactionActivity.this).compareDates(startTime.getTimeInMillis(), endTime.getTimeInMillis())) {
                    model.setPage(1);
                    // The flag is set before the request so that callTransactionListApi adds the
                    // date object built from these calendars.
                    isFilterApplied = true;
                    showClearFilter();
                    callTransactionListApi();
                    alertPopup.dismiss();
                } else {
                    Toast.makeText(SmartCityTransactionActivity.this, "To date must be greater than From Date.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertPopup.dismiss();
            }
        });
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    /*Show or hide the clear-filter icon and update the filter icon*/
    private void showClearFilter() {
        // imgFilter is the clear-filter button, so it is visible only while a date filter is
        // active. The filter icon switches to its filled form while the filter is active.
        binding.included.imgFilter.setVisibility(isFilterApplied ? View.VISIBLE : View.GONE);
        binding.filter.setImageDrawable(getResources().getDrawable(isFilterApplied ? R.drawable.filter_filled : R.drawable.filter));
    }

}
