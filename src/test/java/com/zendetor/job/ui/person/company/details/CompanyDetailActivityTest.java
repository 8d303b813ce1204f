/*
 * Each test makes a company with CompanyReleases and one released job. It then opens that
 * company's page from the Companies tab, either as a guest or as the logged-in person. Album data,
 * VIP expiry and page config are written straight into the store before the page opens, so the
 * page reads them when it loads. Tests check that the album with its video shows only with a
 * far-future VIP expiry, that the page_configs style picks the visible layout, and that the
 * subscribe button adds a company_subscribes row and removes it again.
 */
package com.zendetor.job.ui.person.company.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.person.CompanyReleases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AppRunner;

/** A company's page from the Companies tab: album and video, page config style, unsubscribe. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDetailActivityTest {

    private AppRunner phone;
    /**
     * Wraps the company account; its company field is that account's store row.
     */
    private CompanyReleases company;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        company.release("仓库管理员");
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** Taps the company on the Companies tab of that main screen; returns its page once it shows. */
    private CompanyDetailActivity open(MainActivity main) {
        View root = main.getWindow().getDecorView();
        // The tab is picked by its label on tabLayout, and the company's name then shows as a row
        // once the list loads.
        phone.tap(main.binding.tabLayout, "公司");
        assertTrue(phone.until(() -> AppRunner.findText(root, "苏州云帆科技有限公司") != null, 8000));
        phone.tap(root, "苏州云帆科技有限公司");
        CompanyDetailActivity detail = (CompanyDetailActivity) phone.follow(3000);
        // The page counts as open once its own root shows the name. The pump lets the rest of the
        // page's work run before the test checks it.
        assertTrue(phone.until(() -> AppRunner.findText(detail.binding.getRoot(), "苏州云帆科技有限公司") != null, 8000));
        phone.pump(1000);
        return detail;
    }

    private MainActivity guest() {
        // Opens the main screen with an empty first argument and no login, so the company page is
        // reached as a guest.
        MainActivity.skipTo(RuntimeEnvironment.getApplication(), "", 1001);
        return (MainActivity) phone.follow(8000);
    }

    /** The company's album: its video and two photos. */
    private void album() {
        // The file URLs point at the test server's uploads path.
        String files = phone.server.baseUrl() + "uploads/";
        JsonArray photos = new JsonArray();
        for (int i = 1; i <= 2; i++) {
            JsonObject photo = new JsonObject();
            photo.addProperty("id", i);
            photo.addProperty("url", files + i + ".png");
            photos.add(photo);
        }
        // The photos get ids 1 and 2, with URLs ending in 1.png and 2.png.
        company.company.add("album", photos);
        JsonObject video = new JsonObject();
        video.addProperty("status", "FINISH");
        video.addProperty("cover", files + "v.png");
        video.addProperty("url", files + "v.mp4");
        company.company.add("video", video);
    }

    @Test
    public void aVipCompanysAlbumShowsItsVideoAndPhotos() {
        album();
        // A far-future expiry makes the company a VIP for this test.
        company.company.addProperty("vip_expired_at", "2999-01-01 00:00:00");
        CompanyDetailActivity detail = open(guest());
        RecyclerView album = detail.binding.style1.companyInfoLayout.rvAlbum;
        assertEquals(View.VISIBLE, detail.binding.style1.companyInfoLayout.llAlbum.getVisibility());
        // Three items: the video plus the two photos.
        assertEquals(3, album.getAdapter().getItemCount());
        // the video comes first, marked as one; a tap opens the preview
        assertEquals(View.VISIBLE, album.getChildAt(0).findViewById(R.id.fl_video).getVisibility());
        album.getChildAt(0).performClick();
        phone.idle();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        // The started activity is checked only by the picture library's package prefix.
        assertTrue(String.valueOf(preview), preview != null && preview.getComponent().getClassName().startsWith("com.luck.picture"));
    }

    @Test
    public void aNonVipCompanysAlbumStaysHidden() {
        // the site shows albums of VIP companies only (company_photo_album_show 1)
        album();
        // The same album data with no VIP expiry set, and the album section stays GONE.
        CompanyDetailActivity detail = open(guest());
        assertEquals(View.GONE, detail.binding.style1.companyInfoLayout.llAlbum.getVisibility());
    }

    @Test
    public void thePageConfigChoosesTheStyle() {
        // Edits the company-detail entry of the platform's page_configs before the page opens, so
        // the page loads with style 2.
        phone.server.store.platform.edit("page_configs").getAsJsonObject().getAsJsonObject("company-detail").addProperty("style", 2);
        CompanyDetailActivity detail = open(guest());
        // Both layouts exist in the binding, but only the chosen one is visible, and it carries
        // the company's name.
        assertEquals(View.VISIBLE, detail.binding.style2.getRoot().getVisibility());
        assertEquals(View.GONE, detail.binding.style1.getRoot().getVisibility());
        assertTrue(AppRunner.findText(detail.binding.style2.getRoot(), "苏州云帆科技有限公司") != null);
    }

    @Test
    public void aSecondTapUnsubscribes() {
        // Unlike the other tests, the page is opened as the logged-in person rather than as a
        // guest.
        CompanyDetailActivity detail = open(PersonTestSupport.logIn(phone));
        detail.binding.style1.title.ivRight2.performClick();
        // The first tap on ivRight2 must add exactly one company_subscribes row.
        assertTrue(phone.until(() -> phone.server.store.table("company_subscribes").size() == 1, 5000));
        assertEquals("订阅成功", AppRunner.lastToast());
        // The pump lets the first request finish before the second tap, which must remove the row
        // again.
        phone.pump(500);
        detail.binding.style1.title.ivRight2.performClick();
        assertTrue(phone.until(() -> phone.server.store.table("company_subscribes").isEmpty(), 5000));
        assertTrue(phone.until(() -> "已取消订阅".equals(AppRunner.lastToast()), 3000));
    }
}
