/*
 * Shows one system notification, whose HTML comes from the launching Intent's "content" extra, in
 * a WebView under a header with a back button. onCreate binds the views, loads that HTML and then
 * attaches the JavaScript settings and the two client objects. The page client shows the progress
 * bar when a page starts and hides it when it finishes, and the chrome client feeds it the load
 * percentage and turns script alerts into native dialogs. The back key walks the WebView history
 * before it leaves the screen, and onDestroy blanks and destroys the WebView.
 */
package com.pelvafen.tomp.module.mine;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvafen.tomp.R;

/**
 * 系统通知详情
 */

public class SystemDetailActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * The four view fields stay null until ButterKnife.bind in onCreate fills them through
     * SystemDetailActivity_ViewBinding, so nothing may touch them before that call.
     */
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;

    /**
     * Raw HTML string taken from the Intent; the caller has to put it under the key "content".
     */
    private String content;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and later the content is laid out under a transparent status bar, so the
        // layout itself must leave room for the header.
        if (Build.VERSION.SDK_INT >= 21) {//Api21
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_system_detail);
        // This must come after setContentView, because the binding looks up the views from the
        // window's decor view, and the views do not exist until the layout is set.
        ButterKnife.bind(this);

        tv_head.setText("系统通知");
        ll_left.setOnClickListener(this);

        // HTML is passed as data with UTF-8 stated explicitly, so Chinese text in the notification
        // is decoded correctly.
        content = getIntent().getStringExtra("content");
        //html数据不会乱码
        web_view.loadDataWithBaseURL("", content, "text/html", "UTF-8","");

        // On API 17 and later this activity is exposed to page scripts under the name "android";
        // on API 11 to 16 the three named built-in bridge objects are removed instead and nothing
        // is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            web_view.addJavascriptInterface(this, "android");//添加js监听
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            web_view.removeJavascriptInterface("searchBoxJavaBridge_");
            web_view.removeJavascriptInterface("accessibility");
            web_view.removeJavascriptInterface("accessibilityTraversal");
        }

        web_view.setWebChromeClient(webChromeClient);
        web_view.setWebViewClient(webViewClient);

        // Page caching is turned off, and pinch zoom works only because setSupportZoom and
        // setBuiltInZoomControls are both true.
        WebSettings webSettings = web_view.getSettings();
        webSettings.setJavaScriptEnabled(true);

        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //支持缩放，默认为true。是下面那个的前提。
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);


    }

    /**
     * Created when the activity is constructed, before onCreate; its callbacks read progressBar
     * only when they fire, and by then the field is bound.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning the default result leaves link navigation inside this WebView, which is
            // what gives the back key history to walk.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //开始加载网页时要做的工作
            progressBar.setVisibility(View.VISIBLE);//开启
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //结束加载网页时要做的工作
            progressBar.setVisibility(View.GONE);//关闭
        }
    };

    /**
     * Chrome client that handles script alerts and reports load progress.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The dialog cannot be cancelled by tapping outside it, and its OK button only
            // dismisses it.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定",null);
            builder.setCancelable(false);
            builder.create().show();

            //注意:
            //必须要这一句代码:result.confirm()表示:
            //处理结果为确定状态同时唤醒WebCore线程
            //否则不能继续点击按钮
            result.confirm();
            // Returning true tells the WebView that the alert has been handled, so it shows no
            // dialog of its own; confirm() has already been called, so the page carries on without
            // waiting for OK.
            return true;
        }

        //加载进度回调
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The value runs from 0 to 100 and is written straight into the bar, for example 45
            // fills it to 45%.
            progressBar.setProgress(newProgress);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("ansen", "是否有上一个页面:" + web_view.canGoBack());
        // Back is consumed only while there is history; with an empty history, or for any other
        // key, super runs, and for back that finishes the activity.
        if (web_view.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {//点返回键时的操作
            web_view.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 销毁Webview
     */
    @Override
    protected void onDestroy() {
        if (web_view != null) {
            // The WebView is loaded with a blank page and its history is cleared before destroy();
            // the field is then nulled so that the check above skips any repeat.
            web_view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            web_view.clearHistory();

            web_view.destroy();
            web_view = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the header's left area is handled here, and it closes the screen.
        switch (v.getId()){
            case R.id.ll_left:
                finish();
                break;
        }
    }
}
