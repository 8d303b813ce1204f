/*
 * Covers WebViewActivity in three ways: the user agreement opened from the about screen, an
 * outside link, and a block of rich text shown as a page. Robolectric's ShadowWebView records what
 * the page loaded, so the tests read the loaded URL or HTML instead of rendering it. The
 * file-chooser part calls the activity's WebChromeClient directly and then answers the content
 * request the activity starts, as the system picker would.
 */
package com.zendetor.job.ui.tools.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.my.about.AboutUsActivity;
import com.zendetor.job.ui.my.settings.SettingsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import backend.AppRunner;

/** The in-app web page, opened from an agreement link and from a rich-text notice. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void agreementPageCarriesTheTokenAndPicksAFile() {
        // Reaches the about screen from the settings footer, then opens the terms link.
        AboutUsActivity about = (AboutUsActivity) SettingsTestSupport.openFooterRow(phone, SettingsTestSupport.mine(phone), "关于");
        about.binding.tvAboutUsTerms.performClick();
        Activity next = phone.follow(3000);
        assertTrue(String.valueOf(next), next instanceof WebViewActivity);
        WebViewActivity web = (WebViewActivity) next;
        assertEquals("用户协议", web.binding.title.tvTitle.getText().toString());
        ShadowWebView page = shadowOf(web.binding.webView);
        // The agreement URL carries the current token from SystemConst as a query parameter.
        assertEquals("https://jobs.example/seekwap/account/agreement?from=shanyan&token=" + SystemConst.getToken(),
                page.getLastLoadedUrl());

        // the page's <input type=file>: the app opens the system's content picker and hands back its choice
        Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> callback = value -> chosen[0] = value;
        // Only getMode and getAcceptTypes return real values; the other parameters are left empty.
        page.getWebChromeClient().onShowFileChooser(web.binding.webView, callback, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });
        // The chooser's request is read from the activity's queue of activities started for a
        // result.
        ShadowActivity.IntentForResult request = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The request asks for any content type, although the params passed accept only images.
        assertEquals("*/*", request.intent.getType());
        Uri file = Uri.parse("content://media/external/file/7");
        // Feeding RESULT_OK back with the file as data must reach the page's callback as a
        // one-element array.
        shadowOf(web).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertNotNull(chosen[0]);
        assertEquals(file, chosen[0][0]);

        // The title bar's right icon closes the page.
        web.binding.title.ivRight1.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void aLinkToAnotherSiteIsOpenedWithoutTheToken() {
        // A token is set so the test can show that it is left out of the loaded URL.
        SystemConst.setToken("t0k3n");
        // skipTo starts the activity from the application context; the test takes that intent and
        // opens it.
        WebViewActivity.skipTo(RuntimeEnvironment.getApplication(), "http://ads.example/promo?id=3", "", true);
        WebViewActivity web = (WebViewActivity) phone.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The URL loads exactly as given, with nothing appended.
        assertEquals("http://ads.example/promo?id=3", shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void richTextIsShownAsAPage() {
        Context app = RuntimeEnvironment.getApplication();
        // Here skipTo gets HTML and false, where the link test passed a URL and true, and the page
        // loads data instead of a URL.
        WebViewActivity.skipTo(app, "<p>招聘会通知</p>", "公告", false);
        WebViewActivity web = (WebViewActivity) phone.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ShadowWebView.LoadDataWithBaseURL html = shadowOf(web.binding.webView).getLastLoadDataWithBaseURL();
        // The HTML is wrapped in a body element before loading.
        assertTrue(html.data.contains("<body><p>招聘会通知</p></body>"));
        assertEquals("text/html", html.mimeType);
        assertEquals("公告", web.binding.title.tvTitle.getText().toString());
    }
}
