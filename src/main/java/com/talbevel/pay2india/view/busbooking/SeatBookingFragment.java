/*
 * Displays a bus seat map and keeps the app-wide seat selection in step with taps. onCreateView
 * reads the per-seat fare and layout type from its arguments and loads that type's seats from the
 * local seat layout database. It then hands the adapter a two-row list: a view-type 1 row and a
 * view-type 2 row carrying the seats. Each seat tap adds or removes that seat in the SelectedData
 * singleton, with adds capped at Constants.SELECTION_LIMIT, and then notifies the host through
 * openFrag.selectedData so it can recompute its summary.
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
import com.talbevel.pay2india.adapter.BookingLayoutAdapter;
import com.talbevel.pay2india.databinding.FragmentBookingBinding;
import com.talbevel.pay2india.db.SeatLayoutDbAdapter;
import com.talbevel.pay2india.model.SeatData;
import com.talbevel.pay2india.model.SeatLayoutData;
import com.talbevel.pay2india.util.Constants;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.basecomponent.BaseFragment;
import com.talbevel.pay2india.viewmodel.BookingModel;
import com.talbevel.pay2india.viewmodel.DestinationModel;
import com.example.user.customwidgets.SelectedData;
import com.example.user.customwidgets.SelectedItemModel;

import java.util.ArrayList;

public class SeatBookingFragment extends BaseFragment {

    FragmentBookingBinding binding;
    private ArrayList<BookingModel> bookingModelArrayList;
    /**
     * Indices into the seat data list of the view-type 2 row, read by getSelectedString and
     * getAmount; created empty in initView.
     */
    ArrayList<Integer> seatSelectedList;
    private DestinationModel model;
    private ArrayList<SeatLayoutData> selectedList = new ArrayList<>();
    /**
     * Per-seat fare parsed from the fare argument as a whole number; stays 0 when the argument is
     * absent.
     */
    private int price;

    public SeatBookingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking, container, false);
        model = new DestinationModel();
        binding.setDestinationModel(model);
        bookingModelArrayList = new ArrayList<>();
        if (getArguments().getString(getString(R.string.key_fare)) != null) {
            // Integer.parseInt needs a whole-number string here, such as "450".
            price = Integer.parseInt(getArguments().getString(getString(R.string.key_fare)));
        }
        initView();
        return binding.getRoot();
    }

    private void initView() {
        seatSelectedList = new ArrayList<>();
        setArrayList(getArguments().getInt(getString(R.string.key)));
        initRecycler();
    }

    /**
     * Replaces selectedList with the rows the database returns for this type. If opening or
     * querying throws, the error is only logged and selectedList keeps its earlier value, which is
     * empty on first use.
     */
    public void setArrayList(int type) {
        SeatLayoutDbAdapter seatLayoutDbAdapter = new SeatLayoutDbAdapter(getContext());
        try {
            seatLayoutDbAdapter.open();
            selectedList = seatLayoutDbAdapter.getData(type);
            seatLayoutDbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * booking recycler
     */
    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(true);
        // Row order matters for the adapter: the seats travel in the view-type 2 row, placed
        // second, while getViewByType finds rows by type rather than by position.
        BookingModel demo1 = new BookingModel();
        demo1.setViewType(1);
        bookingModelArrayList.add(demo1);
        BookingModel seatList = new BookingModel();
        seatList.setViewType(2);
        seatList.setSeatLayoutDataArrayList(selectedList);
        bookingModelArrayList.add(seatList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        BookingLayoutAdapter adapter = new BookingLayoutAdapter(getContext(), bookingModelArrayList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int specifier) {
                // Specifier 2 marks a seat tap; position then indexes selectedList directly.
                if(specifier==2) {
                    // Toggle the tapped seat in the shared selection
                    int pos =objectExist(String.valueOf(selectedList.get(position).getSeatNo()));
                    if(pos>-1){
                        SelectedData.getInstance().getSelectedDataList().remove(pos);
                    } else {
                        // Once SELECTION_LIMIT seats are held, new seats are ignored, but taps on
                        // seats already chosen still remove them.
                        if (SelectedData.getInstance().getSelectedDataList().size() < Constants.SELECTION_LIMIT) {
                            SelectedItemModel itemModel = new SelectedItemModel();
                            itemModel.setName(String.valueOf(selectedList.get(position).getSeatNo()));
                            itemModel.setFare(price);
                            itemModel.setIsLadies(selectedList.get(position).getType());
                            SelectedData.getInstance().getSelectedDataList().add(itemModel);
                        }
                    }
                    // Runs after every seat tap, including ignored adds, so the host's summary
                    // always reflects the shared list.
                    openFrag.selectedData();
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Linear search of the shared selection by name, returning the first matching index or -1; for
     * example, with [12, 14] selected, "14" gives 1 and "15" gives -1.
     */
    public int objectExist(String name) {
        for (int i = 0; i < SelectedData.getInstance().getSelectedDataList().size(); i++) {
            if (SelectedData.getInstance().getSelectedDataList().get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first row index with the given view type, or -1; with the list built in
     * initRecycler, type 1 gives 0 and type 2 gives 1.
     */
    public int getViewByType(int type) {
        for (int i = 0; i < bookingModelArrayList.size(); i++) {
            if (bookingModelArrayList.get(i).getViewType() == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Writes the summary into the view-type 4 row and redraws only that row. getViewByType returns
     * -1 when no such row exists, so the list must contain one before this is called.
     */
    public void updateData() {
        int pos = getViewByType(4);
        bookingModelArrayList.get(pos).setValue(getSelectedString());
        bookingModelArrayList.get(pos).setAmt(getAmount());
        binding.recyclerView.getAdapter().notifyItemChanged(pos);
    }

    /**
     * Uses the same "count (names) " format as the host activity, but builds it from the
     * seatSelectedList indices rather than the shared selection.
     */
    public String getSelectedString() {
        ArrayList<String> seatList = new ArrayList<>();
        for (Integer seatNumber : seatSelectedList) {
            seatList.add(bookingModelArrayList.get(getViewByType(2)).getSeatDataArrayList().get(seatNumber).getName());
        }
        return seatSelectedList.size() + " (" + TextUtils.join(",", seatList) + ") ";
    }

    /**
     * Sums the fares of the seats whose indices are in seatSelectedList, looked up in the
     * view-type 2 row; an empty list gives "0".
     */
    public String getAmount() {
        int amount = 0;
        for (Integer i : seatSelectedList) {
            amount += bookingModelArrayList.get(getViewByType(2)).getSeatDataArrayList().get(i).getFare();
        }
        return String.valueOf(amount);
    }
}
