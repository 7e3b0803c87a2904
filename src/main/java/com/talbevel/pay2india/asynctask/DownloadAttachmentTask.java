/*
 * Downloads one attachment on a background thread to a given local path and reports percent and
 * kilobyte progress through a ProgressUpdate callback. Relative paths are resolved against the
 * app's web host. Success is reported only when the whole body was written and the server answered
 * HTTP 200. Every other outcome, including any exception, shows a short failure toast.
 */
package com.talbevel.pay2india.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.ProgressUpdate;
import com.talbevel.pay2india.util.Validation;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class DownloadAttachmentTask extends AsyncTask<String, String, String> {

    private String path, fileName, downloadPath;
    private Context context;
    private ProgressUpdate progressUpdate;
    private int fileLength, responseCode=0;
    private boolean flag;

    public DownloadAttachmentTask(Context context, String attachUrl, String attachFileName, ProgressUpdate progressUpdate) {
        this.path = attachUrl;
        this.context = context;
        this.progressUpdate = progressUpdate;
        this.downloadPath = attachFileName;
        AppConstant.chkDir();
    }

    @Override
    protected String doInBackground(String... strings) {
        int count;
        try {
            URL url;
            // Anything Validation.isUrl rejects is treated as a path relative to the site root.
            if (Validation.isUrl(path)) {
                url = new URL(path);
            } else {
                url = new URL("https://www.paymentsapp.example/" + path);
            }

            URLConnection connection = url.openConnection();
            connection.connect();
            // Content length in bytes, or -1 when the server sends none. Every progress figure
            // below depends on it.
            fileLength = connection.getContentLength();
            InputStream input = new BufferedInputStream(url.openStream());
            // The name shown in progress is the last segment of the URL path: for example,
            // "docs/a.pdf" gives "a.pdf".
            fileName = url.getFile().substring(url.getFile()
                    .lastIndexOf('/') + 1);
            OutputStream output = new FileOutputStream(downloadPath);

            byte data[] = new byte[1024];

            long total = 0;

            while ((count = input.read(data)) != -1) {
                total += count;
                // Percent done so far: 512 of 2048 bytes gives 25. A zero length throws
                // ArithmeticException, which the catch turns into a failed download.
                publishProgress("" + (int) ((total * 100) / fileLength));
                output.write(data, 0, count);
            }
            flag = true;
            // flushing output
            output.flush();
            // closing streams
            output.close();
            input.close();

            HttpURLConnection httpConnection = (HttpURLConnection) connection;
            // The status is read only after the file is saved, so a non-200 status still makes
            // onPostExecute report failure.
            responseCode = httpConnection.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
            responseCode = 0;
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... messages) {
        // The arguments are percent, still running, total KB, file name and KB done. For example,
        // 4096 bytes at 50 gives 4 KB total and 2 KB done.
        progressUpdate.onUpdateProgress(Integer.parseInt(messages[0]), true, fileLength / 1024, fileName, (fileLength * Integer.parseInt(messages[0])) / 100 / 1024);
    }

    @Override
    protected void onPostExecute(String res) {
        if (responseCode == 200) {
            if (flag) {
                progressUpdate.onUpdateProgress(100, false, fileLength / 1024, fileName, fileLength / 1024);
            } else {
                Toast.makeText(context, "Unable to download file.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Unable to download file.", Toast.LENGTH_SHORT).show();
        }
    }
}
