/*
 * Shows a paged product list for one category, lets the user choose a sort order, and adds a
 * product to the cart or buys it at once. onCreateView builds a ProductListModel holding the page,
 * category id, products and sort options. The adapter shares that model's product list, so
 * callListApi updates the screen by filling the list and notifying the adapter. Each successful
 * list call moves to the next page, while picking a sort resets to page 1 and reloads. Cart calls
 * post one item with quantity 1, store the returned cart count, and open checkout for buy now.
 */
package com.talbevel.pay2india.view.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.basecomponent.archcomponent.BaseAdapter;
import com.talbevel.pay2india.databinding.FragmentProductListBinding;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.CountryClick;
import com.talbevel.pay2india.util.OnRecyclerClick;
import com.talbevel.pay2india.view.basecomponent.BaseFragment;
import com.talbevel.pay2india.view.checkout.CheckOutActivity;
import com.talbevel.pay2india.viewmodel.product.ProductListModel;
import com.talbevel.pay2india.viewmodel.product.ProductResp;
import com.example.user.customwidgets.util.CustomRecyclerScrollCallback;
import com.example.user.customwidgets.util.JSONData;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private FragmentProductListBinding binding;
    private ProductListModel model;
    private RecyclerView mRecyclerView;
    /**
     * Sort bar owned by the host activity, not by this fragment's layout; it is assigned only when
     * the host is a FragmentConteinerActivity, and setClick and the scroll animations use it.
     */
    private LinearLayout linSort;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, container, false);
        model = new ProductListModel();
        // Start at page 1 with empty lists; the adapter built in initView holds this same product
        // list, so the list must exist before initView runs.
        model.setCount(0);
        model.setPage(1);
        model.setArrayList(new ArrayList<>());
        model.setSortArrayList(new ArrayList<>());
        if (getActivity() instanceof FragmentConteinerActivity) {
            linSort = ((FragmentConteinerActivity) getActivity()).linSort;
            model.getSortArrayList().addAll(((FragmentConteinerActivity) getActivity()).arrayList);
        }
        // The "data" argument is used as the category id and "title" as the model's name.
        if (getArguments() != null) {
            setId(getArguments().getString("data"));
            model.setName(getArguments().getString("title"));
        }
        binding.setModel(model);
        initView();
        return binding.getRoot();
    }

    public void setId(String id) {
        model.setId(id);
    }

    private void initView() {
        initRecyclerView();
        // The first page is loaded here only when the fromList argument flag is true.
        if (getArguments() != null && getArguments().getBoolean(getString(R.string.fromList)))
            callListApi();
        setClick();
    }

    public void setClick() {
        linSort.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // Sets the toolbar title to Shopping through openFrag, when it is present, before the base
        // resume runs.
        if (openFrag!= null)
            openFrag.setTitleAndToolbar("Shopping", true, false,
                    false, false, false, false, false,
                    null, false, false, true);
        super.onResume();
    }

    private void initRecyclerView() {
        mRecyclerView = binding.customRecyclerLayout.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.customRecyclerLayout.setNoDataMsg(getString(R.string.no_product_found));
        // Click ids 13 and 14 come from ProductViewHolder's add to cart and buy now buttons; the
        // boolean tells callAddToCartApi to stay on this screen (true) or go on to checkout
        // (false).
        mRecyclerView.setAdapter(new BaseAdapter(getActivity(), model.getArrayList(), R.layout.row_product_list, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int a, int b, int clickId) {
                switch (clickId) {
                    case 13: //add to cart click

                        callAddToCartApi(position, true);
                        break;

                    case 14: // buy now click

                        callAddToCartApi(position, false);
                        break;
                }

            }
        }));
        binding.customRecyclerLayout.setSwipeRefreshCallback(this);
        // Pull to refresh is turned off, so onRefresh is never needed here.
        binding.customRecyclerLayout.setSwipeRefreshEnable(false);
        binding.customRecyclerLayout.setScrollCallback(new CustomRecyclerScrollCallback() {

            @Override
            public void onStateChange(int newState) {
                // The sort bar slides back in when scrolling stops and slides out while the list
                // moves.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    showViews();
                else
                    hideViews();
            }

            @Override
            public void onScrolled(int dx, int dy) {
                // Each reported scroll requests the page held in the model, which after any
                // successful load is the next page not yet loaded.
                callListApi();
            }

            @Override
            public void onScrollToTop(int top, int call) {

            }

        });
    }

    private void hideViews() {
        // Moves the bar down by twice its height plus its bottom margin so it clears the bottom
        // edge; for a height of 60 and a margin of 16 it moves 136 px.
        float alpha = ((FrameLayout.LayoutParams) linSort.getLayoutParams()).bottomMargin;
        linSort.animate().translationY(linSort.getHeight() * 2 + alpha).setInterpolator(new AccelerateInterpolator(2)).start();
    }

    private void showViews() {
        linSort.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
    }

    private void showClientList() {
        AlertDialogAndIntents.displayListPopup(getActivity(), false, 0,
                model.getSortArrayList(), false, true, getString(R.string.sorting), new CountryClick() {

                    @Override
                    public void onItemClick(String name, String id, int poss) {
                        // Clears every option's flag so only the tapped option, at poss, stays
                        // selected, since getRequest sends whichever option is selected.
                        for (int i = 0; i < model.getSortArrayList().size(); i++) {
                            model.getSortArrayList().get(i).setSelected(false);
                        }
                        model.getSortArrayList().get(poss).setSelected(true);
                        // Resets the category id from the arguments before reloading from the
                        // first page.
                        model.setId(getArguments().getString("data"));
                        callApi();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linShort:
                showClientList();
                break;
        }

    }

    public void callApi() {
        // Going back to page 1 makes the next successful load replace the list rather than append
        // to it.
        mRecyclerView.smoothScrollToPosition(0);
        model.setPage(1);
        callListApi();
    }

    public void callListApi() {
        // With no connection, a toast is shown and no request or loading state is started.
        if (!AppConstant.isOnline(getContext())) {
            Toast.makeText(getContext(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // The adapter's loading row is shown only for later pages; page 1 instead passes true
            // as the first-page flag to getProductList.
            if (model.getPage() != 1)
                ((BaseAdapter) mRecyclerView.getAdapter()).setLoading(true);
            binding.customRecyclerLayout.setApiRunning(true);
            ApiCalls.getInstance().getProductList(getContext(), model.getPage() == 1, getRequest(), new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    ((BaseAdapter) mRecyclerView.getAdapter()).setLoading(false);
                    ProductResp.Data data = new Gson().fromJson(response, ProductResp.Data.class);
                    if (data != null && data.getList() != null) {
                        // On page 1 the old items are dropped and the total count is passed to the
                        // layout; later pages append. The page number advances only when data with
                        // a non-null list comes back, so a response without one leaves the same
                        // page to be requested again.
                        if (model.getPage() == 1) {
                            binding.customRecyclerLayout.setApiDataCount(data.getCount());
                            model.getArrayList().clear();
                        }
                        model.getArrayList().addAll(data.getList());
                        model.setPage(model.getPage() + 1);
                    }
                    // The adapter is notified and the running flag is cleared even when the
                    // response held no list.
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                    binding.customRecyclerLayout.setApiRunning(false);
                }

                @Override
                public void onError(String response) {
                    ((BaseAdapter) mRecyclerView.getAdapter()).setLoading(false);
                    binding.customRecyclerLayout.setApiRunning(false);
                    AlertDialogAndIntents.showShortToast(getContext(), response);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSONObject getRequest() {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("page", model.getPage());
            // Asks for 50 items per page; for page 3 the body starts with page 3 and limit 50.
            jsonObject.put("limit", 50);
            // cat_ids is sent as a one-element array only when the id is set and not empty.
            if (model.getId() != null && model.getId().length() > 0) {
                JSONArray catIds = new JSONArray();
                catIds.put(model.getId());
                jsonObject.put("cat_ids", catIds);
            }
            JSONArray sortBy = new JSONArray();
            JSONObject objSort = new JSONObject();
            // For the selected option, sort_by becomes a two-element array of its key followed by
            // its code; when no option is selected, sort_by is left out.
            if (model.getSortArrayList().size() > 0) {
                for (int i = 0; i < model.getSortArrayList().size(); i++) {
                    if (model.getSortArrayList().get(i).isSelected()) {
                        sortBy.put(model.getSortArrayList().get(i).getKey());
                        sortBy.put(model.getSortArrayList().get(i).getCode());
                        jsonObject.put("sort_by", sortBy);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void callAddToCartApi(int position, boolean isFromCart) {
        if (!AppConstant.isOnline(getContext())) {
            Toast.makeText(getContext(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        try {
            ApiCalls.getInstance().addToCart(getContext(), getAddToCartRequest(position), new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {
                        // The response's data object carries cart_count, which is saved to
                        // preferences before setCartCount asks the host to refresh its display.
                        JSONObject obj = new JSONObject(response);
                        JSONObject mainData = JSONData.getJSONObject(obj, "data");
                        BaseAppClass.getPreferences().saveCartCount(JSONData.getInt(mainData, "cart_count"));
                        setCartCount();
                        AlertDialogAndIntents.showShortToast(getActivity(), JSONData.getString(obj, "message"));
                        // Buy now goes to checkout only after the item has been added
                        // successfully.
                        if (!isFromCart) {
                            openCheckoutActivity();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String response) {
                    // Failures are shown in a dialog titled with the app name, and checkout is not
                    // opened.
                    AlertDialogAndIntents.singleButtonAlertDialog(getContext(),
                            getString(R.string.app_name), response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openCheckoutActivity() {
        startActivity(new Intent(getActivity(), CheckOutActivity.class));
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void setCartCount() {
        // The count is refreshed only when the host is a FragmentConteinerActivity.
        if (getActivity() instanceof FragmentConteinerActivity) {
            ((FragmentConteinerActivity) getActivity()).setCartCount();
        }
    }

    private JSONObject getAddToCartRequest(int pos) {

        JSONObject jsonObject = new JSONObject();
        JSONArray cart_items = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            // cart_items holds one entry: the id of the product at pos in the current list, with
            // quantity 1.
            object.put("item_id", model.getArrayList().get(pos).getId());
            object.put("qty", 1);
            cart_items.put(object);
            jsonObject.put("cart_items", cart_items);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public void cartList() {
        Intent intent = new Intent(getActivity(), FragmentConteinerActivity.class);
        // Opens FragmentConteinerActivity with view number 16 and the name SHOPPING as extras.
        intent.putExtra(getString(R.string.viewIdentyNo), 16);
        intent.putExtra(getString(R.string.name), "SHOPPING");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    @Override
    public void onRefresh() {

    }
}
