/*
 * Shows the seat layout for one bus trip, whose id comes from the fragment arguments, by loading
 * that trip's seats from SeatMasterDbAdapter into a vertical RecyclerView. The list has a header
 * row of view type 1 and a seat row of view type 2. Tapping a seat toggles it in the shared
 * SelectedData singleton, up to Constants.SELECTION_LIMIT, then calls openFrag.selectedData(). The
 * summary helpers read seat indexes from seatSelectedList against the type 2 row's seats.
 */
package com.talbevel.pay2india.view.busbooking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.BookingAdapter;
import com.talbevel.pay2india.databinding.FragmentBookingBinding;
import com.talbevel.pay2india.db.SeatMasterDbAdapter;
import com.talbevel.pay2india.model.SeatData;
import com.talbevel.pay2india.util.Constants;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.basecomponent.BaseFragment;
import com.talbevel.pay2india.viewmodel.BookingModel;
import com.talbevel.pay2india.viewmodel.DestinationModel;
import com.example.user.customwidgets.SelectedData;
import com.example.user.customwidgets.SelectedItemModel;

import java.util.ArrayList;

public class BookingFragment extends BaseFragment {
    /**
     * Indexes into the seat list of the view type 2 row, which getSelectedString and getAmount
     * read; initView resets it to empty.
     */
    ArrayList<Integer> seatSelectedList;
    FragmentBookingBinding binding;
    private static final int COLUMNS = 5;
    private DestinationModel model;
    /**
     * Seats loaded for this trip; the same list is handed to the type 2 row, so adapter seat
     * positions index directly into it.
     */
    private ArrayList<SeatData> selectedList = new ArrayList<>();
    private ArrayList<ArrayList<SeatData>> updatedList = new ArrayList<>();
    /**
     * Rows of the RecyclerView, each tagged with a view type that the adapter and getViewByType
     * rely on.
     */
    private ArrayList<BookingModel> bookingModelArrayList;

    public BookingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking, container, false);
        model = new DestinationModel();
        binding.setDestinationModel(model);
        // Must exist before initView runs, because initRecycler appends rows to it.
        bookingModelArrayList = new ArrayList<>();
        initView();
        return binding.getRoot();
    }

    private void initView() {
        seatSelectedList = new ArrayList<>();
        // Requires arguments set by the caller, since a null bundle throws here; a missing key
        // makes getInt return 0.
        int id = this.getArguments().getInt(getString(R.string.key));
        setArrayList(id);
        initRecycler();
    }

    /**
     * Opens the database, reads the seats for id and closes it; if any step throws, the trace is
     * printed and selectedList keeps its previous value, initially empty.
     */
    public void setArrayList(int id) {
        SeatMasterDbAdapter mSeatMasterDbAdapter = new SeatMasterDbAdapter(getContext());
        try {
            mSeatMasterDbAdapter.open();
            selectedList = mSeatMasterDbAdapter.getData(id);
            mSeatMasterDbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(true);

        //region Header
        BookingModel headerModel = new BookingModel();
        // Added first, so the header always sits at position 0.
        headerModel.setViewType(1);
        bookingModelArrayList.add(headerModel);
        //endregion

        BookingModel dataModel = new BookingModel();
        dataModel.setViewType(2);
        dataModel.setSeatDataArrayList(selectedList);
        bookingModelArrayList.add(dataModel);

        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(horizontalLayoutManagaer);

        BookingAdapter bookingAdapter = new BookingAdapter(getContext(), bookingModelArrayList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int viewType) {
                // Only taps on seats act, and position is then the seat's index in selectedList.
                if (viewType == 2) {
                    // Toggles by seat name. A seat already selected is removed. A new seat is
                    // added only while fewer than SELECTION_LIMIT seats are held, so once the
                    // limit is reached new taps add nothing but selected seats can still be
                    // removed.
                    int pos = objectExist(selectedList.get(position).getName());
                    if (pos > -1) {
                        SelectedData.getInstance().getSelectedDataList().remove(pos);
                    } else {
                        if (SelectedData.getInstance().getSelectedDataList().size() < Constants.SELECTION_LIMIT) {
                            SelectedItemModel selectedItemModel = new SelectedItemModel();
                            selectedItemModel.setName(selectedList.get(position).getName());
                            selectedItemModel.setFare(selectedList.get(position).getFare());
                            selectedItemModel.setIsLadies(selectedList.get(position).getLadiesSeats());
                            SelectedData.getInstance().getSelectedDataList().add(selectedItemModel);
                        }
                    }
                    // Runs after every seat tap, even when the limit blocked an addition.
                    openFrag.selectedData();
                }
            }
        });
        binding.recyclerView.setAdapter(bookingAdapter);
    }

    /**
     * Linear search by name equality; returns the first matching index or -1. Each stored name
     * must be non-null.
     */
    public int objectExist(String itemName) {
        for (int i = 0; i < SelectedData.getInstance().getSelectedDataList().size(); i++) {
            if (SelectedData.getInstance().getSelectedDataList().get(i).getName().equals(itemName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index of the first row with this view type, or -1 if none.
     */
    public int getViewByType(int viewType) {
        for (int i = 0; i < bookingModelArrayList.size(); i++) {
            if (bookingModelArrayList.get(i).getViewType() == viewType) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Expects a row of view type 4; without one, position is -1 and get(-1) throws.
     */
    public void updateData() {
        int position = getViewByType(4);
        bookingModelArrayList.get(position).setValue(getSelectedString());
        bookingModelArrayList.get(position).setAmt(getAmount());
        binding.recyclerView.getAdapter().notifyItemChanged(position);
    }

    /**
     * For example, indexes 0 and 2 naming seats A1 and A3 give "2 (A1,A3) ".
     */
    public String getSelectedString() {
        ArrayList<String> nameList = new ArrayList<>();
        for (Integer selectedId : seatSelectedList) {
            String selectedSeat = bookingModelArrayList.get(getViewByType(2)).getSeatDataArrayList().get(selectedId).getName();
            nameList.add(selectedSeat);
        }
        String seatString = TextUtils.join(",", nameList);

        return seatSelectedList.size() + " (" + seatString + ") ";

    }

    /**
     * Sums integer fares of the selected indexes, so fares 450 and 500 give "950".
     */
    public String getAmount() {
        int amt = 0;
        for (Integer selectedId : seatSelectedList) {
            amt = amt + bookingModelArrayList.get(getViewByType(2)).getSeatDataArrayList().get(selectedId).getFare();
        }

        return String.valueOf(amt);
    }

}
