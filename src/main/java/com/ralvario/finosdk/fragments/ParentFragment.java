/*
 * Common abstract Fragment base with no members, which OtpFragment extends.
 */
package com.ralvario.finosdk.fragments;

import androidx.fragment.app.Fragment;

public abstract class ParentFragment extends Fragment {
}
