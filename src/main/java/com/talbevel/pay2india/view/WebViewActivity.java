/*
 * Shows a web page inside the app, using the URL passed in the intent extra under URL. When the
 * POST_METHOD extra is true, the page is requested with a form POST carrying login fields and the
 * stored agent code; otherwise it is loaded with GET. Links open in the same WebView. The toolbar
 * arrows and the back key walk its history before the screen closes.
 */
package com.talbevel.pay2india.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebViewActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String URL = "url";
    public static final String POST_METHOD = "PostMethod";
    public static final String POST_URL = "post_url";
    private WebView webView;
    private ImageView imgBack, imgLeft, imgRight;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new MyBrowser());
        webView.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript is enabled for the loaded pages; the SuppressLint annotation silences the
        // lint warning this setting raises.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        boolean isPost = getIntent().getBooleanExtra(POST_METHOD, false);
        if (isPost) {
            try {
                // Builds a form-urlencoded body with each value encoded as UTF-8; URLEncoder
                // output is ASCII, so getBytes with the default charset keeps it intact.
                String postData = "username=" + URLEncoder.encode("YOUR_USERNAME", "UTF-8") + "&password=" + URLEncoder.encode("YOUR_PASSWORD", "UTF-8") + "&agentId=" + URLEncoder.encode(BaseAppClass.getPreferences().getAgentCode(), "UTF-8");
                webView.postUrl(getIntent().getStringExtra(URL), postData.getBytes());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            webView.loadUrl(getIntent().getStringExtra(URL));
        }
        setToolbar();
    }

    private void setToolbar() {
        imgBack = (ImageView) findViewById(R.id.imgBack);
        imgLeft = (ImageView) findViewById(R.id.imgLeftArrow);
        imgRight = (ImageView) findViewById(R.id.imgRightArrow);
        setToolbarClick();
    }

    private void setToolbarClick() {
        imgRight.setOnClickListener(this);
        imgLeft.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack: {
                closeActivity();
                break;
            }
            case R.id.imgLeftArrow: {
                // The arrows do nothing when there is no history in that direction.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                break;
            }
            case R.id.imgRightArrow: {
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back key steps back through pages first and closes the screen only when no earlier
        // page remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            closeActivity();
        }
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every link inside this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }

    public void closeActivity() {
        finish();
        // A slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
