/*
 * Uploads one file as a multipart POST to the image-upload endpoint, tagged with a folder name
 * chosen from the caller's type code. Meanwhile a full-screen dialog shows a progress bar, the
 * megabytes sent and a cancel button. Creating an UploadFiles starts the upload at once. The task,
 * HTTP client and request live in static fields, so taskCancel aborts whichever upload started
 * last. A reply with flag true goes to onSuccess and flag false shows the server's message as a
 * toast; a failed request or a user cancel ends in uploadError.
 */
package com.talbevel.pay2india.asynctask;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AndroidMultiPartEntity;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.TwoButtonListener;
import com.example.user.customwidgets.util.JSONData;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadFiles {

    /**
     * Type codes for the folder part. Any value other than PROFILR_PIC, FAST_DISBURSAL_DOC and
     * DISTRIBUTOR_REGISTRATION, TRANS_DOC included, uploads into trans_request.
     */
    public static final int PROFILR_PIC = 1001, TRANS_DOC = 1002, FAST_DISBURSAL_DOC=1003, DISTRIBUTOR_REGISTRATION=1004;
    Context context;
    private boolean isCancelledByUser = false;
    private Dialog dialog;
    private Button btnCancel;
    private OnApiCalled onApiCalled;
    private TextView txtMessage;
    private JSONObject userInfo;
    /**
     * All three counters are in kilobytes: attachSize is the file size, uploadedSize the amount
     * shown, and totalUploaded its running base.
     */
    long attachSize = 0, totalUploaded = 0, uploadedSize = 0;
    private ProgressBar progressBarDialog;
    File f;
    private int folderType;
    /**
     * These are static, so a second UploadFiles overwrites them and cancelling acts only on the
     * newest upload.
     */
    public static AsyncTask<Void, Integer, String> uploadAttachments;
    public static HttpClient httpclient;
    public static HttpPost httppost;

    public UploadFiles(Context context, File f, int folderType, OnApiCalled onApiCalled) {
        this.context = context;
        this.f = f;
        this.folderType = folderType;
        this.userInfo = userInfo;
        // Whole kilobytes by integer division: 3,145,728 bytes gives 3072 KB, shown as 3.00 MB. A
        // file under 1 KB gives 0.
        attachSize = Long.parseLong(String.valueOf(f.length() / 1024));
        // execute runs onPreExecute, which builds and shows the dialog, on this thread before
        // returning. onApiCalled is set afterwards, but before onPostExecute can run, because
        // onPostExecute is posted to the main thread.
        uploadAttachments = new UploadImage().execute();
        this.onApiCalled = onApiCalled;

    }

    private class UploadImage extends AsyncTask<Void, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            initProgressbar(context);
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadImage(f);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // Runs on the main thread and reads counters that the upload thread's listener writes.
            progressBarDialog.setProgress(progress[0]);
            txtMessage.setText("Uploaded " + AppConstant.getTwoDecimalDouble((double) uploadedSize / 1024) + " MB of " + AppConstant.getTwoDecimalDouble((double) attachSize / 1024) + " MB");
        }

        private String uploadImage(final File file) {
            String result = null;
            try {
                AndroidMultiPartEntity reqEntity = new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {

                    @Override
                    public void transferred(long num) {
                        // Each call adds num/1024 KB to the running total unless that would pass
                        // the file size, in which case the last value stays. For example, with
                        // attachSize 100 and 40960 bytes per call, the total goes 40, 80, then
                        // stays at 80.
                        if (totalUploaded + num / 1024 <= attachSize) {
                            uploadedSize = totalUploaded + num / 1024;
                        }
                        totalUploaded = uploadedSize;
                        // Progress is sent only when both sizes are positive, so a file under 1 KB
                        // (attachSize 0) never divides by zero and its bar does not move.
                        if (uploadedSize > 0 && attachSize > 0)
                            publishProgress((int) ((uploadedSize * 100) / attachSize));
                    }

                });

                httpclient = new DefaultHttpClient();
                httppost = new HttpPost("https://www.paymentsapp.example/api/v1/auth/image-upload");
                httppost.addHeader("Authorization", "Bearer " + BaseAppClass.getPreferences().getToken());

                // A missing or empty file adds neither the folder nor the file part, and the
                // request is still sent.
                if (file.exists() && file.length() > 0) {
                    if (PROFILR_PIC==folderType) {
                        reqEntity.addPart("folder", new StringBody("user_docs"));
                    }else if(FAST_DISBURSAL_DOC==folderType){
                        reqEntity.addPart("folder", new StringBody("fast_disbursal"));
                    }else if(DISTRIBUTOR_REGISTRATION==folderType){
                        reqEntity.addPart("folder", new StringBody("distributor_registration"));
                    } else {
                        reqEntity.addPart("folder", new StringBody("trans_request"));
                    }
                    FileBody filebody = new FileBody(file);
                    reqEntity.addPart("file[]", filebody);
                }
                httppost.setEntity(reqEntity);
                HttpResponse response = httpclient.execute(httppost);
                try {
                    InputStream is = response.getEntity().getContent();
                    // The body is decoded as ISO-8859-1 and rebuilt line by line, with each line
                    // ending in a newline.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    is.close();
                    result = sb.toString();
                } catch (Exception e) {
                    result = null;
                    Log.e("Buffer Error", "Error converting result " + e.toString());
                }
            } catch (IOException e) {
                result = null;
                Log.e(e.getClass().getName(), e.getMessage(), e);
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Reached only when the task was not cancelled, because AsyncTask calls onCancelled
            // instead of onPostExecute after cancel.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // A null result, from a network error or a failed read, shows the interruption
            // alert without any callback.
            if (result == null) {
                uploadError();
            }
            if (result != null) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.getBoolean("flag")) {
                        // onSuccess receives the parsed object re-serialised, not the raw body. A
                        // reply that is not valid JSON only logs the exception.
                        onApiCalled.onSuccess(json.toString());
                    }else{
                        AlertDialogAndIntents.showShortToast(context, JSONData.getString(json, "message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void initProgressbar(final Context context) {
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Window features must be requested before setContentView, so this order is required.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.uploading_attachment);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The back key and outside taps do not close the dialog.
        dialog.setCancelable(false);

        txtMessage = (TextView) dialog.findViewById(R.id.txtMessage);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        txtTitle.setText("Uploading");

        txtMessage.setText("Uploaded " + AppConstant.getTwoDecimalDouble((double) uploadedSize / 1024) + " MB of " + AppConstant.getTwoDecimalDouble((double) attachSize / 1024) + " MB");
        btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        progressBarDialog = (ProgressBar) dialog.findViewById(R.id.pBar);
        progressBarDialog.setIndeterminate(false);
        progressBarDialog.getIndeterminateDrawable().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before uploadError runs so that it skips the interruption alert
                // for a user cancel. Aborting the request makes the blocked execute call fail on
                // the background thread.
                isCancelledByUser = true;
                taskCancel();
                uploadAttachments.cancel(true);
                dialog.dismiss();
                uploadError();
            }
        });
        dialog.show();
    }

    /**
     * Aborts any request in flight and shuts down the client's connections, then clears both
     * statics so that a repeated call does nothing.
     */
    public static void taskCancel() {
        if (httppost != null) {
            httppost.abort();
            httppost = null;
        }
        if (httpclient != null) {
            httpclient.getConnectionManager().shutdown();
        }
        httpclient = null;
    }

    /**
     * Used both for failed uploads and for the cancel button. Dismissal errors are ignored so that
     * the alert can still show.
     */
    private void uploadError() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isCancelledByUser) {
            AlertDialogAndIntents.showSingBtnClick(context, "Uploading of attachments interrupted.", new TwoButtonListener() {
                @Override
                public void positiveClick() {
                    taskCancel();
                    uploadAttachments.cancel(true);
                }

                @Override
                public void negativeClick() {

                }
            }, "OK", "");
        }
    }
}
