/*
 * Shows two tables of health premiums built from a JSON string held in a constant, and opens a
 * detail screen when a table cell is chosen. setModelAndBinding inflates the layout, creates the
 * view model with two empty lists and reads the screen title from resources. initViews then uses
 * that binding and title to set the header text, wire the clicks and fill both lists. initRecycler
 * parses the constant, takes the arrays under health_sum_two_lac and health_sum_three_lac, and
 * gives each its own InsuranceTableAdapter and click callback. That callback forwards the chosen
 * row's premium, adult, child, age and name to ActivityInsurance, with a boolean naming the table
 * it came from. The toolbar home item, the back image and the system back key all leave through
 * closeActivity.
 */
package com.talbevel.pay2india.view.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.ActivityInsuranceTableBinding;
import com.talbevel.pay2india.util.OnTableClick;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.InsuranceTableModel;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen hosting the two premium tables; it overrides the setup hooks of BaseActivity and handles
 * its own header clicks as a View.OnClickListener.
 */
public class ActivityInsuranceTwoTable extends BaseActivity implements View.OnClickListener {

    //region Variable Declaration

    private ActivityInsuranceTableBinding binding;
    /**
     * View model bound to the layout; its two lists are set empty in setModelAndBinding and
     * nothing in this class fills them, since both tables take their rows straight from the JSON
     * through their adapters.
     */
    private InsuranceTableModel model;
    /**
     * Screen title read from string resources in setModelAndBinding; initViews passes it to
     * setTitle, so it is null until that setup has run.
     */
    public String TAG;
    /**
     * Rate data parsed by initRecycler. health_sum_two_lac and health_sum_three_lac each hold
     * eight inner arrays, one per mix of adult and child counts, and each inner array holds five
     * rows ordered by age band from 18-35 up to >66, with every value stored as a string. Rows
     * named 2A carry no child field, so any reader of them has to tolerate that key being absent.
     * The secure array is flat, made of premimum and insured pairs, and is not read by any method
     * in this class.
     */
    public static final String inuranceData = "{\n" +
            "  \"health_sum_two_lac\": [\n" +
            "    [\n" +
            "      {\n" +
            "        \"age\": \"18-35\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"0\",\n" +
            "        \"premium\": \"2649\",\n" +
            "        \"name\":\"IND\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": \"36-45\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"0\",\n" +
            "        \"premium\": \"3328\",\n" +
            "        \"name\":\"IND\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": \"46-55\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"0\",\n" +
            "        \"premium\": \"5413\",\n" +
            "        \"name\":\"IND\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": \"56-65\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"0\",\n" +
            "        \"premium\": \"8701\",\n" +
            "        \"name\":\"IND\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": \">66\",\n" +
            "        \"adult\": \"1\",\n" +
            "         \"child\": \"0\",\n" +
            "        \"premium\": \"16846\",\n" +
            "        \"name\":\"IND\"\n" +
            "      }\n" +
            "    ], [\n" +
            "     {\n" +
            "        \"age\": \"18-35\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"3319\",\n" +
            "        \"name\":\"1A1C\"\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \"36-45\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"3836\",\n" +
            "        \"name\":\"1A1C\"\n" +
            "      },\n" +
            "     {\n" +
            "        \"age\": \"46-55\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"6001\",\n" +
            "        \"name\":\"1A1C\"\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \"56-65\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"9019\",\n" +
            "         \"name\":\"1A1C\"\n" +
            "\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \">66\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"17307\",\n" +
            "        \"name\":\"1A1C\"\n" +
            "      }\n" +
            "    ], [\n" +
            "     {\n" +
            "        \"age\": \"18-35\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"4681\",\n" +
            "        \"name\":\"1A2C\"\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \"36-45\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"5132\",\n" +
            "        \"name\":\"1A2C\"\n" +
            "\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \"46-55\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"7508\",\n" +
            "        \"name\":\"1A2C\"\n" +
            "      },\n" +
            "     {\n" +
            "        \"age\": \"56-65\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"10506\",\n" +
            "        \"name\":\"1A2C\"\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \">66\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"18725\",\n" +
            "        \"name\":\"1A2C\"\n" +
            "      }\n" +
            "    ], [\n" +
            "       {\n" +
            "        \"age\": \"18-35\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"6041\",\n" +
            "        \"name\":\"1A3C\"\n" +
            "      },\n" +
            "        {\n" +
            "        \"age\": \"36-45\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"6430\",\n" +
            "        \"name\":\"1A3C\"\n" +
            "      },\n" +
            "     \n" +
            "      {\n" +
            "        \"age\": \"46-55\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"9015\",\n" +
            "        \"name\":\"1A3C\"\n" +
            "      },\n" +
            "     {\n" +
            "        \"age\": \"56-65\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"11994\",\n" +
            "        \"name\":\"1A3C\"\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \">66\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"20142\",\n" +
            "        \"name\":\"1A3C\"\n" +
            "      }\n" +
            "    ], [\n" +
            "      \n" +
            "      {\n" +
            "        \"age\": \"18-35\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"premium\": \"3694\",\n" +
            "        \"name\":\"2A\"\n" +
            "      },\n" +
            "        \n" +
            "      {\n" +
            "        \"age\": \"36-45\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"premium\": \"4709\",\n" +
            "        \"name\":\"2A\"\n" +
            "      },\n" +
            "     \n" +
            "     \n" +
            "      {\n" +
            "        \"age\": \"46-55\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"premium\": \"8238\",\n" +
            "        \"name\":\"2A\"\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \"56-65\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"premium\": \"13700\",\n" +
            "        \"name\":\"2A\"\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \">66\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"premium\": \"27819\",\n" +
            "        \"name\":\"2A\"\n" +
            "      }\n" +
            "    ],[\n" +
            "      \n" +
            "      {\n" +
            "        \"age\": \"18-35\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"4880\",\n" +
            "        \"name\":\"2A1C\"\n" +
            "      },\n" +
            "        \n" +
            "       {\n" +
            "        \"age\": \"36-45\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"5852\",\n" +
            "        \"name\":\"2A1C\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": \"46-55\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"9381\",\n" +
            "        \"name\":\"2A1C\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": \"56-65\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"14793\",\n" +
            "        \"name\":\"2A1C\"\n" +
            "      },\n" +
            "        {\n" +
            "        \"age\": \">66\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"29012\",\n" +
            "        \"name\":\"2A1C\"\n" +
            "      }\n" +
            "    ],[\n" +
            "      \n" +
            "       {\n" +
            "        \"age\": \"18-35\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"6106\",\n" +
            "        \"name\":\"2A2C\"\n" +
            "      },\n" +
            "        \n" +
            "       {\n" +
            "        \"age\": \"36-45\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"7045\",\n" +
            "        \"name\":\"2A2C\"\n" +
            "      },\n" +
            "     \n" +
            "     \n" +
            "     {\n" +
            "        \"age\": \"46-55\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"10574\",\n" +
            "        \"name\":\"2A2C\"\n" +
            "      },\n" +
            "     \n" +
            "      {\n" +
            "        \"age\": \"56-65\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"15986\",\n" +
            "        \"name\":\"2A2C\"\n" +
            "      },\n" +
            "       \n" +
            "      {\n" +
            "        \"age\": \">66\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"30205\",\n" +
            "        \"name\":\"2A2C\"\n" +
            "      }\n" +
            "    ],\n" +
            "    [\n" +
            "      {\n" +
            "        \"age\": \"18-35\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"7771\",\n" +
            "        \"name\":\"2A3C\"\n" +
            "        \n" +
            "      },\n" +
            "    \n" +
            "      {\n" +
            "        \"age\": \"36-45\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"8593\",\n" +
            "        \"name\":\"2A3C\"\n" +
            "      },\n" +
            "   {\n" +
            "        \"age\": \"46-55\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"12716\",\n" +
            "        \"name\":\"2A3C\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": \"56-65\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"18179\",\n" +
            "        \"name\":\"2A3C\"\n" +
            "      },\n" +
            "   {\n" +
            "        \"age\": \">66\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"32248\",\n" +
            "        \"name\":\"2A3C\"\n" +
            "      }\n" +
            "    ]\n" +
            "  ],\n" +
            "  \"health_sum_three_lac\": [\n" +
            "    [\n" +
            "      {\n" +
            "        \"age\": \"18-35\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"0\",\n" +
            "        \"premium\": \"2914\",\n" +
            "         \"name\":\"IND\"\n" +
            "\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": \"36-45\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"0\",\n" +
            "        \"premium\": \"3661\",\n" +
            "         \"name\":\"IND\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": \"46-55\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"0\",\n" +
            "        \"premium\": \"5954\",\n" +
            "         \"name\":\"IND\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": \"56-65\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"0\",\n" +
            "        \"premium\": \"9571\",\n" +
            "        \"name\":\"IND\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": \">66\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"0\",\n" +
            "        \"premium\": \"18531\",\n" +
            "         \"name\":\"IND\"\n" +
            "      }\n" +
            "    ], [\n" +
            "     {\n" +
            "        \"age\": \"18-35\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"3651\",\n" +
            "        \"name\":\"1A1C\"\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \"36-45\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"4220\",\n" +
            "        \"name\":\"1A1C\"\n" +
            "      },\n" +
            "     {\n" +
            "        \"age\": \"46-55\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"6601\",\n" +
            "        \"name\":\"1A1C\"\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \"56-65\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"9921\",\n" +
            "        \"name\":\"1A1C\"\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \">66\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"19038\",\n" +
            "        \"name\":\"1A1C\"\n" +
            "      }\n" +
            "    ], [\n" +
            "     {\n" +
            "        \"age\": \"18-35\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"5149\",\n" +
            "        \"name\":\"1A2C\"\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \"36-45\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"5646\",\n" +
            "        \"name\":\"1A2C\"\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \"46-55\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"8259\",\n" +
            "        \"name\":\"1A2C\"\n" +
            "      },\n" +
            "     {\n" +
            "        \"age\": \"56-65\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"11557\",\n" +
            "        \"name\":\"1A2C\"\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \">66\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"20598\",\n" +
            "        \"name\":\"1A2C\"\n" +
            "      }\n" +
            "    ], [\n" +
            "       {\n" +
            "        \"age\": \"18-35\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"6645\",\n" +
            "        \"name\":\"1A3C\"\n" +
            "      },\n" +
            "        {\n" +
            "        \"age\": \"36-45\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"7073\",\n" +
            "        \"name\":\"1A3C\"\n" +
            "      },\n" +
            "     \n" +
            "      {\n" +
            "        \"age\": \"46-55\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"9916\",\n" +
            "        \"name\":\"1A3C\"\n" +
            "      },\n" +
            "     {\n" +
            "        \"age\": \"56-65\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"13194\",\n" +
            "        \"name\":\"1A3C\"\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \">66\",\n" +
            "        \"adult\": \"1\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"22156\",\n" +
            "        \"name\":\"1A3C\"\n" +
            "      }\n" +
            "    ], [\n" +
            "      \n" +
            "      {\n" +
            "        \"age\": \"18-35\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"premium\": \"4063\",\n" +
            "        \"name\":\"2A\"\n" +
            "      },\n" +
            "        \n" +
            "      {\n" +
            "        \"age\": \"36-45\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"premium\": \"4063\",\n" +
            "        \"name\":\"2A\"\n" +
            "      },\n" +
            "     \n" +
            "     \n" +
            "      {\n" +
            "        \"age\": \"46-55\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"premium\": \"9062\",\n" +
            "        \"name\":\"2A\"\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \"56-65\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"premium\": \"15070\",\n" +
            "        \"name\":\"2A\"\n" +
            "      },\n" +
            "       {\n" +
            "        \"age\": \">66\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"premium\": \"30601\",\n" +
            "        \"name\":\"2A\"\n" +
            "      }\n" +
            "    ],[\n" +
            "      \n" +
            "      {\n" +
            "        \"age\": \"18-35\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"5368\",\n" +
            "        \"name\":\"2A1C\"\n" +
            "      },\n" +
            "        \n" +
            "       {\n" +
            "        \"age\": \"36-45\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"6437\",\n" +
            "        \"name\":\"2A1C\"\n" +
            "      },\n" +
            "     \n" +
            "     \n" +
            "      {\n" +
            "        \"age\": \"46-55\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"10319\",\n" +
            "        \"name\":\"2A1C\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": \"56-65\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"16272\",\n" +
            "        \"name\":\"2A1C\"\n" +
            "      },\n" +
            "        {\n" +
            "        \"age\": \">66\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"1\",\n" +
            "        \"premium\": \"31913\",\n" +
            "        \"name\":\"2A1C\"\n" +
            "      }\n" +
            "    ],[\n" +
            "      \n" +
            "       {\n" +
            "        \"age\": \"18-35\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"6717\",\n" +
            "        \"name\":\"2A2C\"\n" +
            "      },\n" +
            "        \n" +
            "       {\n" +
            "        \"age\": \"36-45\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"7750\",\n" +
            "        \"name\":\"2A2C\"\n" +
            "      },\n" +
            "     \n" +
            "     \n" +
            "     {\n" +
            "        \"age\": \"46-55\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"11631\",\n" +
            "        \"name\":\"2A2C\"\n" +
            "      },\n" +
            "     \n" +
            "      {\n" +
            "        \"age\": \"56-65\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"17585\",\n" +
            "        \"name\":\"2A2C\"\n" +
            "      },\n" +
            "       \n" +
            "      {\n" +
            "        \"age\": \">66\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"2\",\n" +
            "        \"premium\": \"33226\",\n" +
            "        \"name\":\"2A2C\"\n" +
            "      }\n" +
            "    ],\n" +
            "    [\n" +
            "      {\n" +
            "        \"age\": \"18-35\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"8548\",\n" +
            "        \"name\":\"2A3C\"\n" +
            "      },\n" +
            "    \n" +
            "      {\n" +
            "        \"age\": \"36-45\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"9452\",\n" +
            "        \"name\":\"2A3C\"\n" +
            "      },\n" +
            "   {\n" +
            "        \"age\": \"46-55\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"13988\",\n" +
            "        \"name\":\"2A3C\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": \"56-65\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"19996\",\n" +
            "        \"name\":\"2A3C\"\n" +
            "      },\n" +
            "   {\n" +
            "        \"age\": \">66\",\n" +
            "        \"adult\": \"2\",\n" +
            "        \"child\": \"3\",\n" +
            "        \"premium\": \"35473\",\n" +
            "        \"name\":\"2A3C\"\n" +
            "      }\n" +
            "    ]\n" +
            "  ],\n" +
            "  \"secure\": [\n" +
            "    {\n" +
            "      \"premimum\": \"162\",\n" +
            "      \"insured\": \"100000\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"premimum\": \"210\",\n" +
            "      \"insured\": \"200000\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"premimum\": \"257\",\n" +
            "      \"insured\": \"300000\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"premimum\": \"355\",\n" +
            "      \"insured\": \"500000\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"premimum\": \"595\",\n" +
            "      \"insured\": \"1000000\"\n" +
            "    }\n" +
            "  ]\n" +
            "\n" +
            "}";

    //endregion


    //region onCreate Method

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only defers to BaseActivity; all screen setup happens in the hooks overridden below.
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates the binding and model that every other method here reads, so it has to run before
     * initViews, setTitle, initRecycler, onClick or setAgeBand; any of those called first would
     * dereference a null binding.
     */
    @Override
    public void setModelAndBinding() {
        model = new InsuranceTableModel();
        // setContentView both inflates activity_insurance_table and installs it as the activity's
        // content, returning the generated binding whose view fields the rest of the class uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insurance_table);
        // Both model lists get fresh empty lists before the model is handed to the binding, so the
        // binding receives a model whose lists are already set rather than null.
        model.setArrayList(new ArrayList<>());
        model.setArrayListThree(new ArrayList<>());
        binding.setInsuranceModel(model);
        // Stores the title for initViews; Resources.getString throws if the id has no string,
        // which would stop setup at this step.
        TAG = getResources().getString(R.string.insurance);

    }

    //endregion


    //region onActivityResult Method

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every result straight to the superclass; this screen reacts to no request or
        // result code itself.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //endregion


    //region Custom Methods

    private void setTitle(String title) {
        // Writes into the header text view of the included layout; a null title becomes an empty
        // string, so setText always receives a non-null value.
        binding.included.txtTitle.setText(title == null ? "" : title);
    }


    /**
     * Runs view setup in a fixed order: title, click wiring, then the two tables. Every step reads
     * binding and the title step reads TAG, both of which come from setModelAndBinding.
     */
    @Override
    public void initViews() {

        setTitle(TAG);
        setOnclick();
        // Runs last, once the header is ready; the JSON constant is parsed again each time
        // initViews is called.
        initRecycler();
    }


    /**
     * Registers this activity as the listener for the included header's done text and back image;
     * onClick then tells the two apart by view id.
     */
    private void setOnclick() {
        binding.included.txtDone.setOnClickListener(this);
        binding.included.imgBack.setOnClickListener(this);
    }

    /**
     * Finishes the screen and plays the left_to_right and right_to_left pair as the exit
     * transition. The toolbar home item, the back image and the system back key all end here, so a
     * change to the exit animation here changes it for every route out.
     */
    @Override
    public void closeActivity() {
        finish();
        // Must come right after finish so the pair replaces the default exit transition of this
        // screen.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home id is consumed, returning true so the superclass never sees it;
        // every other item falls through to the superclass.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                closeActivity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Replaces the default back handling with closeActivity without calling super, so the system
     * back key plays the same custom exit animation as the other two routes.
     */
    @Override
    public void onBackPressed() {
        closeActivity();
    }

    /**
     * Parses the rate data and builds the two tables, one per JSON array, each with its own
     * adapter and click callback. The two halves match except for the target view, the array
     * passed and the value of the sum extra.
     */
    private void initRecycler() {


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size tells the RecyclerView that adapter content changes do not change its own
        // dimensions, so it can skip re-measuring itself on updates.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turning nested scrolling off keeps this list from joining a nested scroll with a
        // scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);

        // Declared outside the try so it is still in scope below; if parsing throws, the exception
        // is only printed and the code carries on with this value left null.
        JSONObject jSonResponse = null;
        try {
            // The string is fixed at compile time, so this parse yields the same object on every
            // call.
            jSonResponse = new JSONObject(inuranceData);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both arrays come from the same parsed object, each holding eight inner arrays of five
        // rows, and are passed to the adapters as they are.
        JSONArray jsonArray = JSONData.getJSONArray(jSonResponse, "health_sum_two_lac");
        JSONArray jsonArrayThree = JSONData.getJSONArray(jSonResponse, "health_sum_three_lac");

        // First table, fed from health_sum_two_lac. The callback acts only when key is 0; any
        // other key leaves it doing nothing.
        binding.recyclerView.setAdapter(new InsuranceTableAdapter(this, jsonArray, new OnTableClick() {
            @Override
            public void onItemClick(int pos, int key, String premimum, String adult, String child, String age, String name) {
                if (key == 0) {
                    Intent mIntent = new Intent(ActivityInsuranceTwoTable.this, ActivityInsurance.class);
                    // Extras forward the strings the adapter passes in; if those are the row's own
                    // fields, the first 1A1C row of this table sends premium 3319, adult 1, child
                    // 1, age 18-35 and name 1A1C.
                    mIntent.putExtra("premium", premimum);
                    mIntent.putExtra("adult", adult);
                    // 2A rows have no child field in the data, so whatever value the adapter
                    // supplies for them is forwarded unchanged.
                    mIntent.putExtra("child", child);
                    mIntent.putExtra("age", age);
                    // Any three-character name becomes IND and the rest pass through: IND (3
                    // chars) stays IND, while 1A1C (4) and 2A (2) are unchanged. IND is the only
                    // three-character name in the bundled data, so every name here arrives as it
                    // was read.
                    mIntent.putExtra("name", name.length() == 3 ? "IND" : name);
                    // true marks a row from the health_sum_two_lac table; the second table sends
                    // false, and this flag is the only extra that differs between the two
                    // callbacks.
                    mIntent.putExtra("sum", true);
                    startActivity(mIntent);
                    // Called right after startActivity so the animation pair applies to the
                    // transition into ActivityInsurance.
                    overridePendingTransition(R.anim.animation, R.anim.animation2);
                }

            }
        }));

        // Second table, set up like the first but fed from health_sum_three_lac.
        binding.recyclerViewThree.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewThree.setHasFixedSize(true);
        binding.recyclerViewThree.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewThree.setNestedScrollingEnabled(false);
        // Same callback shape as the first table; the premium values it forwards come from the
        // health_sum_three_lac rows, for example 3651 for the first 1A1C row.
        binding.recyclerViewThree.setAdapter(new InsuranceTableAdapter(this, jsonArrayThree, new OnTableClick() {
            @Override
            public void onItemClick(int pos, int key, String premimum, String adult, String child, String age, String name) {
                if (key == 0) {
                    Intent mIntent = new Intent(ActivityInsuranceTwoTable.this, ActivityInsurance.class);
                    mIntent.putExtra("premium", premimum);
                    mIntent.putExtra("adult", adult);
                    mIntent.putExtra("child", child);
                    mIntent.putExtra("age", age);
                    mIntent.putExtra("name", name.length() == 3 ? "IND" : name);
                    // false tells ActivityInsurance that the row came from the
                    // health_sum_three_lac table.
                    mIntent.putExtra("sum", false);
                    startActivity(mIntent);
                    overridePendingTransition(R.anim.animation, R.anim.animation2);
                }

            }
        }));


    }

    //endregion

    //region Listener Callback

    @Override
    public void onClick(View view) {
        // Only the back image id has a case; the done text is registered in setOnclick but reaches
        // no case, so tapping it does nothing.
        switch (view.getId()) {

            case R.id.imgBack:
                // The back image leaves through the same exit and animation as the system back
                // key.
                closeActivity();
                break;
        }
    }

    /**
     * Writes the age text of up to five rows into five fixed text views, by index from 0 to 4.
     * Rows past index 4 are read but shown nowhere, and with fewer than five rows the later views
     * keep whatever text they had. A row with age 18-35 at index 0 puts 18-35 years in txtOne.
     */
    public void setAgeBand(JSONArray arrayAge) {

        for (int i = 0; i < arrayAge.length(); i++) {
            try {
                // getJSONObject throws if the element is not an object; the catch prints it and
                // the loop moves on, so one bad row does not stop the others from being shown.
                JSONObject jsonObject = arrayAge.getJSONObject(i);
                if (i == 0) {
                    binding.txtOne.setText(JSONData.getString(jsonObject, "age") + " years");
                }
                if (i == 1) {
                    binding.txtTwo.setText(JSONData.getString(jsonObject, "age") + " years");
                }
                if (i == 2) {
                    binding.txtThree.setText(JSONData.getString(jsonObject, "age") + " years");
                }
                if (i == 3) {
                    binding.txtFour.setText(JSONData.getString(jsonObject, "age") + " years");
                }
                if (i == 4) {
                    // Only the fifth slot puts a > in front of the age text; the other four show
                    // the age value followed by years.
                    binding.txtFive.setText(">" + JSONData.getString(jsonObject, "age") + " years");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    //endregion

    @Override
    public void setToolBar() {
    }
}
