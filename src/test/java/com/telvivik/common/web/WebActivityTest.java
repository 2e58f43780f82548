/*
 * Checks both ways the web screen fills its WebView. With type 1 and an id, MineWebActivity
 * fetches the message and loads its HTML body as data. With a url extra, WebActivity loads that
 * address directly.
 */
package com.telvivik.common.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.telvivik.common.HomeTest;
import com.telvivik.common.R;

import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/** The web screen: a message fetched by id, or the url handed in. */
public class WebActivityTest extends HomeTest {

    @Test
    public void showsTheMessageOrTheUrl() throws Exception {
        // The message is fetched for this logged-in account, so signing in must come before the
        // activity starts.
        login("101", "1");
        Intent message = new Intent().putExtra("type", 1).putExtra("content", "您的店铺已通过审核").putExtra("id", "2");
        ShadowWebView web = shadowOf((WebView) Robolectric.buildActivity(MineWebActivity.class, message).setup().get().findViewById(R.id.web_view));
        // The message body arrives from the backend after setup, so the test waits until some data
        // has been loaded.
        Backend.idleUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        // Compares the fetched HTML, not the content extra: the extra holds a summary that differs
        // from the loaded body.
        assertEquals("<p>恭喜，店铺已通过审核，可以开始营业。</p>", web.getLastLoadDataWithBaseURL().data);

        Intent url = new Intent().putExtra("url", "https://api.partner.example/im/1");
        WebView page = Robolectric.buildActivity(WebActivity.class, url).setup().get().findViewById(R.id.web_view);
        // Here no waiting is needed, since the url is already loaded by the time setup returns.
        assertEquals("https://api.partner.example/im/1", shadowOf(page).getLastLoadedUrl());
    }
}
