/*
 * Gives the logged-in company an uploaded video on the test server, opens its information screen,
 * and taps the video's cover. It then checks that the player loads the stored URL and closes.
 * setUp edits the store before login and before the screen opens, so the first load of company
 * information already carries the video.
 */
package com.zendetor.job.ui.tools.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** The company's video, played from its information. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class VideoActivityTest {

    private static final String VIDEO = "https://jobs.example/uploads/intro.mp4";

    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        // Turns on company video support in the served config.
        phone.server.store.config.addProperty("company_video_upload", true);
        JsonObject account = CompanyLogin.account(phone);
        // The company row is matched by the account's id in user_id, so the video lands on the
        // account that logs in.
        JsonObject company = phone.server.store.find("companies", c -> c.get("user_id").getAsInt() == account.get("id").getAsInt());
        JsonObject video = new JsonObject();
        // The video object carries status, cover and url; the player is expected to receive the
        // url.
        video.addProperty("status", "1");
        video.addProperty("cover", "https://jobs.example/uploads/intro.jpg");
        video.addProperty("url", VIDEO);
        company.add("video", video);
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void theCompanyVideoPlaysAndCloses() {
        MainActivity main = CompanyLogin.logIn(phone);
        CompanyInfoActivity info = (CompanyInfoActivity) phone.open(new Intent(main, CompanyInfoActivity.class));
        // The video item list sits inside the company_video section. Its first child appears only
        // after the information has loaded.
        RecyclerView videos = info.findViewById(R.id.company_video).findViewById(R.id.rl_item);
        assertTrue(phone.until(() -> videos.getChildCount() > 0 && videos.getChildAt(0).findViewById(R.id.iv_photo) != null, 8000));
        videos.getChildAt(0).findViewById(R.id.iv_photo).performClick();

        Activity next = phone.follow(3000);
        assertTrue(String.valueOf(next), next instanceof VideoActivity);
        VideoActivity player = (VideoActivity) next;
        // The player's data source must hold exactly the URL stored in setUp.
        assertEquals(VIDEO, player.binding.jvd.jzDataSource.getCurrentUrl());
        player.binding.ivVideoClose.performClick();
        // The close button finishes the player.
        assertTrue(player.isFinishing());
    }
}
