/*
 * Shows BankMasterData rows in a RecyclerView and supports fast-scroll indexing by first letter
 * through SectionIndexer. The type given to the constructor chooses the row text: account number
 * for 3, name for 2, 7 or 20, and for any other type only the data binding sets it. Tapping a card
 * reports the adapter position with code 0. getSections builds the table that
 * getPositionForSection reads, so it has to run first.
 */
package com.talbevel.pay2india.view.addmoney;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowConteinerItemBinding;
import com.talbevel.pay2india.model.BankMasterData;
import com.talbevel.pay2india.util.OnRecyclerItemClick;

import java.util.ArrayList;
import java.util.List;

public class BankAdapter extends RecyclerView.Adapter<BankAdapter.ViewHolder> implements SectionIndexer {

    private OnRecyclerItemClick onItemClick;
    private ArrayList<BankMasterData> arraylist;
    private Context context;
    int type;


    public BankAdapter(Context context, ArrayList<BankMasterData> itemList, OnRecyclerItemClick itemClick, int type) {
        this.context = context;
        // The list is kept by reference and getItemCount reads its size directly, so it must not
        // be null.
        this.arraylist = itemList;
        this.onItemClick = itemClick;
        this.type = type;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conteiner_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.binding.setLocationRowModel(arraylist.get(position));
        holder.binding.executePendingBindings();

        // Type 3 lists account numbers; types 2, 7 and 20 list names
        if (type == 3) {
            holder.binding.customTextLocation.setText(arraylist.get(position).getAccount_no());
        } else if (type == 2 || type == 7 || type == 20) {
            holder.binding.customTextLocation.setText(arraylist.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }

    /**
     * Filled by getSections: entry i holds the adapter position of the first row of section i. It
     * is null until getSections runs.
     */
    private ArrayList<Integer> mSectionPositions;

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);
        // Sections appear in order of first occurrence, not alphabetically. For example, names
        // "Axis", "Baroda", "axis" give sections A and B with positions 0 and 1; "axis" uppercases
        // to A, which already exists, so it is skipped. Rows with a null or empty name add no
        // section.
        for (int i = 0, size = arraylist.size(); i < size; i++) {
            if (arraylist.get(i).getName() != null && arraylist.get(i).getName().length() > 0) {
                String section = String.valueOf(arraylist.get(i).getName().charAt(0)).toUpperCase();
                if (!sections.contains(section)) {
                    sections.add(section);
                    mSectionPositions.add(i);
                }
            }
        }

        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Throws if getSections has not run yet or if sectionIndex is outside 0 to section count
        // minus 1.
        return mSectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RowConteinerItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cardLocationRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.cardLocationRow) {
                // Only the card view has this listener attached, so this check always matches
                // here.
                onItemClick.onClick(getAdapterPosition(), 0);
            }

        }
    }
}
