/*
 * Hosts a tab strip and a pager whose pages are list fragments, one per category. On view creation
 * it reads the module type and tag ids from its arguments. Only module 1 fetches the parent
 * category list, builds tab models from it and then attaches the pager adapter. A page change, and
 * the first page right after setup, makes the visible ProductListFragment wire its clicks and
 * request its data.
 */
package com.talbevel.pay2india.basecomponent.tabcontainer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.FragmentTabContainerBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.view.basecomponent.BaseFragment;
import com.talbevel.pay2india.view.product.ProductListFragment;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabContainerFragment extends BaseFragment {

    private TabContainerViewModel viewModel;
    private FragmentTabContainerBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh view model is made for each view creation, so a recreated view starts with an
        // empty tab list and fetches again.
        viewModel = new TabContainerViewModel();
        if(getArguments() != null){
            // A missing key gives module 0, which fetches nothing and leaves the pager without an
            // adapter.
            viewModel.setModule(getArguments().getInt("module_type", 0));
            ArrayList<String> tagIds = getArguments().getStringArrayList("tag_ids");
            if(tagIds != null){
                viewModel.getTagIds().addAll(tagIds);
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_container, container, false);
        callApi();
        return binding.getRoot();
    }

    private void callApi() {
        if(viewModel.getModule() == 1){
            callParentList();
        }
    }
    private void callParentList() {
        // If offline, the user gets a toast and the pager stays empty.
        if (!AppConstant.isOnline(getContext())) {
            Toast.makeText(getContext(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            ApiCalls.getInstance().getParentCategory(getContext(), new OnApiCalled() {
                @Override
                public void onSuccess(String success) {
                    try {
                        // A body that is not a JSON array is printed, and no views are set up.
                        JSONArray jsonArray = new JSONArray(success);
                        // The "All" tab is added first with empty data, so it sits at pager
                        // position 0, and even an empty array yields this single tab.
                        TabModel tabModel = new TabModel();
                        tabModel.setData("");
                        tabModel.setTabTitle("All");
                        viewModel.getTagList().add(tabModel);
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                // Inactive categories are skipped. For example, three entries with
                                // two active give three tabs, counting "All".
                                boolean isActive = JSONData.getBoolean(jsonObject, "is_active");
                                if (isActive) {
                                    TabModel tabModel1 = new TabModel();
                                    tabModel1.setData(JSONData.getString(jsonObject, "_id"));
                                    tabModel1.setTabTitle(JSONData.getString(jsonObject, "title"));
                                    viewModel.getTagList().add(tabModel1);
                                }

                            }
                        }
                        // Runs only after the list is complete, because the adapter shares this
                        // list and reports its size as the page count.
                        setUpViews();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    // On error the message is shown in a dialog and the pager is left unset.
                    AlertDialogAndIntents.singleButtonAlertDialog(getContext(), getString(R.string.app_name), error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The page is looked up through the pager adapter, which reuses a fragment already held by the
     * fragment manager or creates it through getItem, so callers cast and call it only after the
     * adapter is set.
     */
    public BaseFragment getCurrentFragment(){
        PagerAdapter adapter = binding.tabPager.getAdapter();
        adapter.startUpdate(binding.tabPager);
        Object fragment = adapter.instantiateItem(binding.tabPager, binding.tabPager.getCurrentItem());
        adapter.finishUpdate(binding.tabPager);
        return (BaseFragment) fragment;
    }

    private void setUpViews() {
        // Uses the activity's fragment manager and passes the container's "title" argument, or
        // null, to every page.
        binding.tabPager.setAdapter(new TabContainerPagerAdapter(getActivity().getSupportFragmentManager(), viewModel.getTagList(), viewModel.getModule(),(getArguments() != null?getArguments().getString("title"):null)));

        binding.tab.setupWithViewPager(binding.tabPager);
        binding.tabPager.setOffscreenPageLimit(1);
        binding.tabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is checked against the tab count and against the number of
                // fragments the adapter has recorded. The cast holds because only module 1 reaches
                // setup, and its pages are product lists.
                if(viewModel.getTagList() != null && position < viewModel.getTagList().size() &&
                        position < ((TabContainerPagerAdapter)binding.tabPager.getAdapter()).fragmentList.size()) {
                    ((ProductListFragment)getCurrentFragment()).setClick();
                    ((ProductListFragment) getCurrentFragment()).callApi();
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Selecting page 0 while already on it fires no onPageSelected, so the first page is
        // started directly after.
        binding.tabPager.setCurrentItem(0);
        ((ProductListFragment)getCurrentFragment()).callApi();
        ((ProductListFragment)getCurrentFragment()).setClick();
    }

    /**
     * Forwards to the visible product page. It needs the adapter to be set, which happens only
     * after the category fetch succeeds.
     */
    public void cartList() {
        ((ProductListFragment)getCurrentFragment()).cartList();
    }
}
