/*
 * Requires the host activity to implement OpenFragment. openFrag holds the host from onAttach to
 * onDetach and is null outside that window.
 */
package com.talbevel.pay2india.view.basecomponent;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.talbevel.pay2india.util.OpenFragment;

public class BaseFragment extends Fragment {


    public OpenFragment openFrag;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
            // A host that does not implement OpenFragment fails at attach time with a
            // RuntimeException rather than later on first use.
            if (context instanceof OpenFragment) {
                openFrag = (OpenFragment) context;
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement OnFragmentInteractionListener");
            }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the fragment does not keep it after detaching.
        openFrag = null;

    }
}
