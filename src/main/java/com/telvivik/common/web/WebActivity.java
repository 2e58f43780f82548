/*
 * Shows a web page in a WebView whose toolbar is titled by the "content" extra and whose back
 * button finishes the activity. A "url" extra is loaded directly and ends setup. Otherwise the
 * "id" extra and the shared request fields are posted to the news-detail endpoint. The returned
 * HTML is then rendered in place, or a toast shows the failure.
 */
package com.telvivik.common.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.ShopHomeBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.BaseRequest;

import java.util.Map;

/**
 * The web page of the "url" extra; without one, the message "id" (titled by "content") fetched
 * from the server.
 */
@Route(path = "/common/web")
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_act_web);
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("content"));
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        WebView web = findViewById(R.id.web_view);
        web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        web.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Any non-null url, even an empty one, returns here, so the request below runs only when
        // the extra is absent.
        if (url != null) {
            web.loadUrl(url);
            return;
        }
        BaseRequest request = EasyHttp.post("appnew.php?c=shopcenter&act=news_detail").params("id", getIntent().getStringExtra("id"));
        // Each field from setNetMap is added as a post parameter next to id.
        for (Map.Entry<String, String> field : AppUtils.setNetMap(null, true).entrySet()) {
            request.params(field.getKey(), field.getValue());
        }
        request.execute(new SimpleCallBack<BaseResult<ShopHomeBean.NewslistBean>>() {
            @Override
            public void onError(ApiException e) {
                // On failure the page stays blank and only the toast shows.
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onSuccess(BaseResult<ShopHomeBean.NewslistBean> result) {
                // A result flagged as error shows its text and loads nothing.
                if (result.isError()) {
                    ToastUtils.show(result.getText());
                } else {
                    // The HTML is rendered with no base URL, so relative references in it have no
                    // page address to resolve against.
                    web.loadDataWithBaseURL(null, result.getMsg().getContent(), "text/html", "utf-8", null);
                }
            }
        });
    }
}
