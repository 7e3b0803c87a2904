package com.talbevel.pay2india.demo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.basecomponent.FragmentFactory;
import com.talbevel.pay2india.basecomponent.tabcontainer.TabContainerFragment;
import com.talbevel.pay2india.databinding.ActivityFragmentContainerBinding;
import com.talbevel.pay2india.util.OpenFragment;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.basecomponent.LocationFragment;
import com.talbevel.pay2india.view.mobile.OperatorFragment;
import com.talbevel.pay2india.viewmodel.PopUpListModel;

import java.util.ArrayList;

/**
 * Generic host of the pick lists and the shopping screens. The int extra viewIdentyNo picks the
 * fragment: 4, 5, 6, 10, 11 and 21 the location/bank lists (LocationFragment), 16 the shopping tabs
 * (or the cart when the name extra is "SHOPPING"), every other number the operator and master lists
 * (OperatorFragment). All intent extras are handed on as the fragment's arguments. A pick comes
 * back as RESULT_OK with the position extra the caller sent; the picked rows are in SelectData.
 */
public class FragmentConteinerActivity extends BaseActivity implements OpenFragment, View.OnClickListener {

    /**
     * The viewIdentyNo of the shopping screens.
     */
    private static final int SHOPPING = 16;
    /**
     * The value of the name extra that opens the cart instead of the tabs. The same extra also
     * becomes the toolbar title.
     */
    private static final String CART = "SHOPPING";

    private ActivityFragmentContainerBinding binding;
    /**
     * The sort bar and sort options of the product list.
     */
    public LinearLayout linSort;
    public ArrayList<PopUpListModel> arrayList = new ArrayList<>();

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment_container);
        linSort = binding.linShort;
        // The order here is the order of arrayList. On the same key, code "1" goes with low to
        // high and "-1" with high to low.
        arrayList.add(sortOption("Price: Low to High", "price", "1"));
        arrayList.add(sortOption("Price: High to Low", "price", "-1"));
        arrayList.add(sortOption("Name", "name", "1"));
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        binding.included.txtDone.setOnClickListener(this);
        // A copy, so the fragment's arguments are not the intent's own extras object. No extras
        // gives an empty bundle.
        Bundle bundle = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        // A missing extra reads as 0 and falls through to the operator list.
        int viewIdentyNo = getIntent().getIntExtra(getString(R.string.viewIdentyNo), 0);
        Fragment fragment;
        switch (viewIdentyNo) {
            case 4:
            case 5:
            case 6:
            case 10:
            case 11:
            case 21:
                fragment = new LocationFragment();
                fragment.setArguments(bundle);
                break;
            case SHOPPING:
                // The constant comes first, so a missing name extra just compares false.
                if (CART.equals(getIntent().getStringExtra(getString(R.string.name)))) {
                    fragment = FragmentFactory.getListFragment(2, bundle);
                } else {
                    fragment = FragmentFactory.getTabFragment(1, bundle);
                }
                break;
            default:
                fragment = OperatorFragment.newInstance();
                fragment.setArguments(bundle);
                break;
        }
        // Not added to the back stack. Back never pops this first fragment and instead closes the
        // activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void setToolBar() {
        binding.included.imgBack.setVisibility(View.VISIBLE);
        binding.included.imgAdd.setVisibility(View.GONE);
        binding.included.imgFilter.setVisibility(View.GONE);
        binding.included.txtReset.setVisibility(View.GONE);
        binding.included.txtDone.setVisibility(View.GONE);
        String name = getIntent().getStringExtra(getString(R.string.name));
        // A missing name extra leaves the title empty.
        binding.included.txtTitle.setText(name != null ? name : "");
    }

    @Override
    public void closeActivity() {
        finish();
        // Must follow finish() for the slide to apply to this exit.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onBackPressed() {
        // Fragments added by addNewFragment are popped one at a time before the activity itself
        // closes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            closeActivity();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.txtDone:
                // The cart of the shopping tabs.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
                // If the container holds any other fragment, the click does nothing.
                if (fragment instanceof TabContainerFragment) {
                    ((TabContainerFragment) fragment).cartList();
                }
                break;
        }
    }

    /**
     * Shows the cart count saved by the product and cart lists on the toolbar's cart action.
     */
    public void setCartCount() {
        // For example, a saved count of 3 shows "Cart (3)".
        binding.included.txtDone.setText("Cart (" + BaseAppClass.getPreferences().getCartCount() + ")");
    }

    private PopUpListModel sortOption(String name, String key, String code) {
        PopUpListModel model = new PopUpListModel();
        model.setName(name);
        model.setKey(key);
        model.setCode(code);
        return model;
    }

    @Override
    public void selectedData() {
        Intent intent = new Intent();
        // Echoes the caller's position extra so it can match the result to its request. The value
        // is 0 if none was sent.
        intent.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), 0));
        setResult(RESULT_OK, intent);
        closeActivity();
    }

    /**
     * A fragment sets the title and back arrow; the product list (isSort) gets the sort bar and,
     * like the cart, the cart action with its count.
     */
    @Override
    public void setTitleAndToolbar(String title, boolean isBack, boolean isSearch, boolean isFilter, boolean isAdd,
                                   boolean isDone, boolean isReset, boolean isMenu, String subTitle, boolean isSubTitle,
                                   boolean isCart, boolean isSort) {
        binding.included.txtTitle.setText(title);
        binding.included.imgBack.setVisibility(isBack ? View.VISIBLE : View.GONE);
        linSort.setVisibility(isSort ? View.VISIBLE : View.GONE);
        // The cart action shows on the cart and on the product list. The count is refreshed on
        // every call, even while the action is hidden.
        binding.included.txtDone.setVisibility(isCart || isSort ? View.VISIBLE : View.GONE);
        setCartCount();
    }

    @Override
    public void addNewFragment(Fragment fragment1, Fragment fragment2, String title) {
        // The back stack entry is named by title. onBackPressed pops these entries before closing.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment1).addToBackStack(title).commit();
    }

    @Override
    public void setToolbarHeight(int height) {
    }

    @Override
    public void setToolbarMenuIcon(int iconType) {
    }
}
