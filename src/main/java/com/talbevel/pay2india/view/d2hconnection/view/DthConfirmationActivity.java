/*
 * Shows the filled-in connection details for a final check, books the connection with the server,
 * then offers to fetch and open the booking's PDF. The view model arrives as JSON in the launch
 * intent. Confirm starts a chain in which each step runs from the previous one's success callback:
 * booking, then info pop-up, then PDF path request, then storage permission, then download with a
 * progress dialog. The field pdf holds the server path across the permission round trip, and
 * onRequestPermissionsResult resumes the download from it.
 */
package com.talbevel.pay2india.view.d2hconnection.view;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.DownloadAttachmentTask;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityDthConfirmationBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Constants;
import com.talbevel.pay2india.util.ProgressUpdate;
import com.talbevel.pay2india.util.TwoButtonListener;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel;
import com.example.user.customwidgets.util.JSONData;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.io.File;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class DthConfirmationActivity extends BaseActivity implements View.OnClickListener {

    private DTHFormViewModel dthFormViewModel;
    private ActivityDthConfirmationBinding binding;

    @Override
    public void setModelAndBinding() {
        // The content view and binding must exist before the model is bound to it at the end of
        // this method.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dth_confirmation);
        Gson gson = new Gson();
        String data = getIntent().getStringExtra(getString(R.string.data));
        // Gson returns null for a null string, so a missing extra leaves the model null and the
        // fallback below applies.
        dthFormViewModel = gson.fromJson(data, DTHFormViewModel.class);
        if (dthFormViewModel == null) {
            // An empty model keeps the layout bindable, but getRequest later needs a non-null
            // D2HItem from it.
            dthFormViewModel = new DTHFormViewModel();
        }
        binding.setModel(dthFormViewModel);
    }

    @Override
    public void initViews() {
        setupClick();
    }

    private void setupClick() {
        binding.imgClose.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void closeActivity() {
        // finish comes first and the transition override then sets the exit animation for that
        // finish.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close icon has no break and falls through, so it acts the same as Cancel.
            case R.id.imgClose:

            case R.id.btnCancel: {
                closeActivity();
                break;
            }
            case R.id.btnConfirm: {
                callBookingApi();
                break;
            }
        }
    }

    private void callBookingApi() {
        // Offline taps only show a toast and send nothing, so the user can tap Confirm again once
        // connected.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            try {
                // getRequest runs inside this try, so an exception it throws is caught below, such
                // as one from a null D2HItem, and then no call is made.
                ApiCalls.getInstance().callD2HBooking(this, getRequest(), new OnApiCalled() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            // The booking id sits two levels down, at data.record._id, while the
                            // message is read from the top level of the response.
                            JSONObject jsonData = JSONData.getJSONObject(json, "data");
                            jsonData = JSONData.getJSONObject(jsonData,"record");
                            String message = JSONData.getString(json, "message");
                            AlertDialogAndIntents.showLongToast(DthConfirmationActivity.this, message);
                            // The card is hidden before the pop-up so the confirmed details are
                            // not left tappable behind it.
                            binding.cardView.setVisibility(View.GONE);
                            String id = JSONData.getString(jsonData, "_id");
                            showInfoPopUp(id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // The screen closes when the user has read the message.
                        AlertDialogAndIntents.singleButtonAlertFinish(DthConfirmationActivity.this, getString(R.string.app_name), message, true);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void showInfoPopUp(final String id) {
        // The pop-up gets the whole view model to display, and its buttons decide between fetching
        // the PDF and leaving.
        AlertDialogAndIntents.showDTHInfoPopUp(this, dthFormViewModel, new TwoButtonListener() {
            @Override
            public void positiveClick() {
                // The id from the booking response is the only link between the booking and the
                // PDF request.
                callGeneratePdf(id);
            }

            @Override
            public void negativeClick() {
                finish();
            }
        });
    }

    private JSONObject getRequest() {
        JSONObject requestBody = new JSONObject();
        try {
            // Every pack field comes from the D2HItem, so that item must be non-null or these
            // lines throw before the body is built.
            requestBody.put("operator_id", dthFormViewModel.getD2HItem().getOperatorId());
            requestBody.put("pack_id", dthFormViewModel.getD2HItem().getPackId());// ID OF SELECTED PACK
            requestBody.put("amount", dthFormViewModel.getD2HItem().getPackagecost());
            requestBody.put("device_id", dthFormViewModel.getD2HItem().getDevId());
            // The full pack object is sent as well, by turning it into Gson JSON and parsing that
            // back into a nested JSONObject.
            requestBody.put("pack", new JSONObject(new Gson().toJson(dthFormViewModel.getD2HItem())));
            requestBody.put("name", dthFormViewModel.getName());
            requestBody.put("email", dthFormViewModel.getEmail());
            requestBody.put("address", dthFormViewModel.getAddress());
            requestBody.put("landmark", dthFormViewModel.getLandmark());
            requestBody.put("pincode", dthFormViewModel.getPincode());
            requestBody.put("city", dthFormViewModel.getCity());
            requestBody.put("state", dthFormViewModel.getState());
            requestBody.put("primary_number", dthFormViewModel.getMobile());
            requestBody.put("alternate_number", dthFormViewModel.getAltMobile());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestBody;
    }

    private void callGeneratePdf(String id) {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            ApiCalls.getInstance().callD2HPdfDownloading(this, id, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        JSONObject data = JSONData.getJSONObject(json, "data");
                        // Only data.pdf_path is read, and it goes to the permission check rather
                        // than straight to the download.
                        getPermission(JSONData.getString(data, "pdf_path"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    AlertDialogAndIntents.showLongToast(DthConfirmationActivity.this, message);
                }
            });
        }
    }

    /**
     * Holds the server path while a permission request is pending, because
     * onRequestPermissionsResult gets no path of its own.
     */
    private String pdf;

    private void getPermission(String pdf) {
        this.pdf = pdf;
        // Runtime permission checks only apply from Android 6 on, and older versions download at
        // once.
        if (AppConstant.isAndroid6()) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // When a rationale is due, the request is sent only after the user taps Ok on the
                // indefinite snackbar.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Snackbar.make(binding.btnCancel,
                            "Storage permission is needed to access shared external storage.",
                            Snackbar.LENGTH_INDEFINITE).setAction("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(DthConfirmationActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    17);
                        }
                    }).show();
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            17);
                }
            } else {
                callDownload(pdf);
            }
        } else {
            callDownload(pdf);
        }

    }

    private void callDownload(String url) {
        String soruce = "";
        // Expects a non-empty path, since charAt(0) is read with no length check.
        if ((String.valueOf(url.charAt(0))).equals("/")) {
            soruce = url.substring(1);
        }
        // Strips one leading slash before joining the path to the fixed base URL, so "/docs/a.pdf"
        // and "docs/a.pdf" both give base plus "docs/a.pdf".
        callDownloadDocuments("https://www.downloads.example/" + (soruce.length()>0?soruce:url));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, and a denial does nothing. A grant asked for by the
        // open button also uses 17, so it re-runs the download of the stored pdf.
        if (requestCode == 17 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callDownload(pdf);
        }
    }

    /**
     * The dialog views are fields because the progress callback and the button listeners, which
     * run after initProgressbar returns, update them.
     */
    private Dialog dialog;
    private TextView txtMessage;
    private Button btnCancel, btnOpen;
    private ProgressBar progressBarDialog;
    /**
     * Kept in a field so the dialog's cancel button can stop the running task.
     */
    private AsyncTask<String, String, String> downloadAttachmentTask;


    protected void callDownloadDocuments(final String documentPath) {
        if (AppConstant.isOnline(this)) {
            // The documents directory is checked before any path inside Constants.docsDir is
            // built.
            AppConstant.chkDir();
            // The dialog and its views are created before the task exists, because the progress
            // callback writes to them.
            initProgressbar(documentPath);
            try {
                URL url = new URL(documentPath);
                downloadAttachmentTask = new DownloadAttachmentTask(this, documentPath,
                        Constants.docsDir.getAbsolutePath() + "/" + url.getFile().substring(url.getFile().lastIndexOf('/') + 1), new ProgressUpdate() {
                    @Override
                    public void onUpdateProgress(int progress, boolean success, double total, String fileName, double downloaded) {
                        progressBarDialog.setProgress(progress);
                        // Both byte counts are divided by 1024 before two-decimal formatting, so a
                        // downloaded value of 2048 shows as 2 in the label.
                        txtMessage.setText("Downloaded " + AppConstant.getTwoDecimalDouble(downloaded / 1024.0) + " MB of " + AppConstant.getTwoDecimalDouble(total / 1024.0) + " MB");
                        // The open button appears only on updates whose success flag is false.
                        if (!success)
                            btnOpen.setVisibility(View.VISIBLE);
                    }
                });
                downloadAttachmentTask.execute();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void initProgressbar(final String pdfUrl) {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.downloading_attachment);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(true);
        // This call comes after setCanceledOnTouchOutside, so neither Back nor an outside tap
        // cancels the dialog and only its buttons close it.
        dialog.setCancelable(false);
        txtMessage = (TextView) dialog.findViewById(R.id.txtMessage);
        btnOpen = (Button) dialog.findViewById(R.id.btnOpen);
        btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        progressBarDialog = (ProgressBar) dialog.findViewById(R.id.pBar);
        progressBarDialog.setIndeterminate(false);
        progressBarDialog.getIndeterminateDrawable().setColorFilter(
                Color.RED, PorterDuff.Mode.MULTIPLY);
        btnOpen.setVisibility(View.GONE);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // cancel(true) lets the task's thread be interrupted, and the whole screen then
                // closes, not just the dialog.
                downloadAttachmentTask.cancel(true);
                dialog.dismiss();
                finish();
            }
        });
        btnOpen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Rebuilds the saved file's path from the last segment of the URL string, the same
                // segment the task was given as its file name.
                String filePath = Constants.docsDir.getAbsolutePath() + "/" + pdfUrl.substring(pdfUrl.lastIndexOf('/') + 1);
                File file = new File(filePath);
                if (AppConstant.isAndroid6()) {
                    if (ActivityCompat.checkSelfPermission(DthConfirmationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(DthConfirmationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Snackbar.make(binding.btnCancel,
                                    "Storage permission is needed to access external storage.",
                                    Snackbar.LENGTH_INDEFINITE).setAction("Ok", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // This request asks for both read and write storage and uses
                                    // the same code 17 as the download flow.
                                    ActivityCompat.requestPermissions(DthConfirmationActivity.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                            17);
                                }
                            }).show();
                        } else {
                            ActivityCompat.requestPermissions(DthConfirmationActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    17);
                        }
                    } else {
                        AppConstant.openDocument(DthConfirmationActivity.this, file);
                    }
                } else {
                    AppConstant.openDocument(DthConfirmationActivity.this, file);
                }
                // The dialog and screen close after any branch, including when only a permission
                // request was made.
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }
}
