/*
 * Displays the shopping cart as a list that holds every CartRowModel followed by exactly one
 * Summary in the last slot. onCreateView builds a CartListModel starting at page 1 with an empty
 * list, puts an adapter over that list, loads the cart from the server and hooks up the two
 * buttons. Row clicks arrive from the adapter as numeric codes and lead either to a confirmed
 * delete or to a quantity update. The load, update and delete callbacks all edit the shared list
 * in place and then rewrite its final slot with the server's new summary. The cart count saved in
 * preferences follows loads, errors and deletes.
 */
package com.talbevel.pay2india.view.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.basecomponent.archcomponent.BaseAdapter;
import com.talbevel.pay2india.databinding.FragmentCartListBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnRecyclerClick;
import com.talbevel.pay2india.util.TwoButtonListener;
import com.talbevel.pay2india.view.basecomponent.BaseFragment;
import com.talbevel.pay2india.view.checkout.CheckOutActivity;
import com.talbevel.pay2india.viewmodel.cart.CartListModel;
import com.talbevel.pay2india.viewmodel.cart.CartListResp;
import com.talbevel.pay2india.viewmodel.cart.CartRowModel;
import com.talbevel.pay2india.viewmodel.cart.Summary;
import com.example.user.customwidgets.DividerItemDecoration;
import com.example.user.customwidgets.util.JSONData;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CartFragment extends BaseFragment implements View.OnClickListener {

    private FragmentCartListBinding binding;
    private RecyclerView mRecyclerView;
    /**
     * Shared with the layout binding, and its list is the one handed to the adapter, so every
     * callback edits this list and then notifies the adapter rather than building a new one.
     */
    private CartListModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart_list, container, false);
        // The model has to exist before initView runs, because initRecyclerView passes its list to
        // the adapter and callListApi reads its page.
        model = new CartListModel();
        model.setPage(1);
        model.setArrayList(new ArrayList<>());
        binding.setModel(model);
        // The recycler is set up before the load starts, because the load callbacks cast
        // mRecyclerView.getAdapter() and would fail on a missing adapter.
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // The toolbar is retitled to Cart only when a host has been set; the flag arguments are
        // passed through unchanged.
        if (openFrag != null) {
            openFrag.setTitleAndToolbar("Cart", true, false,
                    false, false, false, false, false, null, false, false, false);
        }
        super.onResume();
    }

    private void initView() {
        initRecyclerView();
        callListApi();
        setClick();
    }

    private void setClick() {
        binding.btnContinueShpopping.setOnClickListener(this);
        binding.btnCheckOut.setOnClickListener(this);
    }

    /**
     * Loads the cart. When offline it only shows a toast and returns, so the list stays empty.
     * Otherwise it marks the layout as busy until one of the two callbacks clears it.
     */
    private void callListApi() {
        if (!AppConstant.isOnline(getContext())) {
            Toast.makeText(getContext(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            ((BaseAdapter) mRecyclerView.getAdapter()).setLoading(false);
            binding.customRecyclerLayout.setApiRunning(true);
            ApiCalls.getInstance().getCartList(getContext(), true, new OnApiCalled() {
                @Override
                public void onSuccess(String output) {
                    ((BaseAdapter) mRecyclerView.getAdapter()).setLoading(false);
                    // The body is parsed straight into CartListResp.Data. A response that lacks
                    // the cart or the summary leaves the list untouched, but the adapter is still
                    // notified and the busy state is cleared.
                    CartListResp.Data resp = new Gson().fromJson(output, CartListResp.Data.class);
                    if (resp != null && resp.getCart() != null && resp.getSummary() != null) {
                        // The page is set to 1 at creation and never changed in this fragment, so
                        // every load clears the old rows and stores the returned cart count.
                        if (model.getPage() == 1) {
                            binding.customRecyclerLayout.setApiDataCount(resp.getCartCount());
                            BaseAppClass.getPreferences().saveCartCount(resp.getCartCount());
                            model.getArrayList().clear();
                        }
                        model.getArrayList().addAll(resp.getCart());
                        // The summary is appended after the items so it always sits in the last
                        // slot; the update and delete callbacks overwrite index size()-1 on that
                        // basis.
                        model.getArrayList().add(resp.getSummary());
                        model.setTotalPrice(resp.getSummary().getTotal());
                    }
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                    binding.customRecyclerLayout.setApiRunning(false);
                }

                @Override
                public void onError(String message) {
                    // A failed load resets the stored cart count to 0 as well as clearing the
                    // loading and busy states.
                    BaseAppClass.getPreferences().saveCartCount(0);
                    ((BaseAdapter) mRecyclerView.getAdapter()).setLoading(false);
                    binding.customRecyclerLayout.setApiRunning(false);
                    AlertDialogAndIntents.showShortToast(getContext(), message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Binds the layout's recycler to a vertical list with dividers and an empty-cart message. It
     * then installs an adapter that routes row click codes to delete or quantity calls.
     */
    private void initRecyclerView() {
        mRecyclerView = binding.customRecyclerLayout.recyclerView;
        binding.customRecyclerLayout.setSwipeRefreshEnable(false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        binding.customRecyclerLayout.setNoDataMsg(getString(R.string.cart_empty));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity());
        mRecyclerView.addItemDecoration(itemDecoration);


        mRecyclerView.setAdapter(new BaseAdapter<>(getActivity(), model.getArrayList(), 0, new OnRecyclerClick() {
            @Override
            public void onClick(final int mainPosition, int subPos, int familyMem, int from) {
                // 2 = delete, 15 = increase quantity, 16 = decrease quantity
                switch (from) {
                    case 2:
                        // Builds an HTML-styled prompt in which the item's title is shown in the
                        // actionbar colour and the rest in black.
                        String title = "<font color=\"#000000\">Are you sure want to remove </font>" + "<font color=" + BaseAppClass.getInstance().getResources().getColor(R.color.actionbar) + ">" + ((CartRowModel) model.getArrayList().get(mainPosition)).getItem().getTitle() + " </font><font color=\"#000000\">from cart?</font>";
                        AlertDialogAndIntents.showTwoBtnAlert(getActivity(), title,
                                new TwoButtonListener() {
                                    @Override
                                    public void positiveClick() {
                                        // Deletion runs only after the user confirms, and it uses
                                        // the position captured when the row was clicked.
                                        callDeleteApi(mainPosition);
                                    }

                                    @Override
                                    public void negativeClick() {

                                    }
                                }, getString(R.string.yes), getString(R.string.no));
                        break;
                    case 15:
                        callCartUpdateApi(mainPosition, true);
                        break;
                    case 16:
                        callCartUpdateApi(mainPosition, false);
                        break;
                }
            }
        }));
        binding.customRecyclerLayout.removedItemNotify();
        binding.customRecyclerLayout.setRefreshEnable(true);
        // In the empty state the layout offers a return-to-shop button that closes the activity,
        // in the same way as continue shopping.
        binding.customRecyclerLayout.setSyncButton(getString(R.string.returnToShop), R.drawable.round_fill_actionbar, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeActivity();
            }
        });
    }

    /**
     * Finishes the hosting activity with a slide-out animation, so the user goes back to the
     * previous screen.
     */
    private void closeActivity() {
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * Sends the row's new quantity. On success the "data" object is parsed twice: once as the
     * replacement row and once, from its nested "summary", as the new totals.
     */
    private void callCartUpdateApi(final int position, final boolean isIncreaseQty) {
        if (!AppConstant.isOnline(getContext())) {
            Toast.makeText(getContext(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            ApiCalls.getInstance().cartUpdate(getContext(), getCartUpdateRequest(position, isIncreaseQty), new OnApiCalled() {
                @Override
                public void onSuccess(String output) {
                    try {
                        JSONObject response = new JSONObject(output);
                        JSONObject obj = JSONData.getJSONObject(response, "data");
                        JSONObject jsonSummary = JSONData.getJSONObject(obj, "summary");
                        CartRowModel rowModel = new Gson().fromJson(obj.toString(), CartRowModel.class);
                        Summary summary = new Gson().fromJson(jsonSummary.toString(), Summary.class);
                        // The row is replaced with the server's copy at the same index rather than
                        // edited locally, so the quantity shown is always the one the server
                        // accepted.
                        model.getArrayList().set(position, rowModel);
                        // Example: with two items and the summary, size is 3, so the summary at
                        // index 2 is replaced. A one-element list skips this step so that the row
                        // just written is not overwritten.
                        if (model.getArrayList().size() > 1) {
                            model.getArrayList().set(model.getArrayList().size() - 1, summary);
                        }
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                        AlertDialogAndIntents.showShortToast(getActivity(), JSONData.getString(response, "message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    AlertDialogAndIntents.showShortToast(getContext(), message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the request from the row's ids and its current quantity plus or minus one. For
     * example, qty 3 with an increase sends 4. On a JSONException the partly filled object is
     * still returned.
     */
    private JSONObject getCartUpdateRequest(int pos, boolean isIncreaseQty) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("item_id", ((CartRowModel) model.getArrayList().get(pos)).getId());
            jsonObject.put("raw_id", ((CartRowModel) model.getArrayList().get(pos)).getRawId());
            jsonObject.put("qty", isIncreaseQty ? ((CartRowModel) model.getArrayList().get(pos)).getQty() + 1 : ((CartRowModel) model.getArrayList().get(pos)).getQty() - 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }


    /**
     * Deletes a row on the server. On success it removes the row locally and either empties the
     * list or replaces the summary with the new one from the response. Errors are shown in a
     * dialog instead of a toast.
     */
    private void callDeleteApi(final int position) {
        if (!AppConstant.isOnline(getContext())) {
            Toast.makeText(getContext(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            ApiCalls.getInstance().cartItemDelete(getContext(), getCartDeleteReq(position), new OnApiCalled() {
                @Override
                public void onSuccess(String output) {
                    try {
                        JSONObject response = new JSONObject(output);
                        JSONObject obj = JSONData.getJSONObject(response, "data");
                        if (obj != null) {
                            // The stored cart count is updated only when the response carries a
                            // "data" object.
                            BaseAppClass.getPreferences().saveCartCount(JSONData.getInt(obj, "cart_count"));
                        }
                        AlertDialogAndIntents.showShortToast(getActivity(), JSONData.getString(response, "message"));
                        model.getArrayList().remove(position);
                        // If only the summary is left after the removal, the cart is empty. For
                        // example, with one item plus the summary, the size drops to 1, the list
                        // is cleared and the count is set to 0.
                        if (model.getArrayList().size() == 1) {
                            model.getArrayList().clear();
                            BaseAppClass.getPreferences().saveCartCount(0);
                        } else {
                            JSONObject jsonSummary = JSONData.getJSONObject(obj, "summary");
                            Summary summary = new Gson().fromJson(jsonSummary.toString(), Summary.class);
                            // Example: with two items plus the summary, the size is 2 after the
                            // removal, so index 1 receives the new summary.
                            model.getArrayList().set(model.getArrayList().size() - 1, summary);
                        }
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                        // Notifying the model as well as the adapter refreshes the layout bindings
                        // that read from the model.
                        model.notifyChange();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    AlertDialogAndIntents.singleButtonAlertDialog(getContext(), getString(R.string.app_name), message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Identifies the row to delete by the same item_id and raw_id pair that the quantity update
     * sends.
     */
    private JSONObject getCartDeleteReq(int adapterPosition) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("item_id", ((CartRowModel) model.getArrayList().get(adapterPosition)).getId());
            jsonObject.put("raw_id", ((CartRowModel) model.getArrayList().get(adapterPosition)).getRawId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnContinueShpopping:
                closeActivity();
                break;
            case R.id.btnCheckOut:
                openCheckoutActivity();
                break;
        }
    }

    /**
     * Opens checkout without finishing this activity, so the cart stays underneath it on the back
     * stack.
     */
    private void openCheckoutActivity() {
        Intent i = new Intent(getActivity(), CheckOutActivity.class);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);

    }
}
