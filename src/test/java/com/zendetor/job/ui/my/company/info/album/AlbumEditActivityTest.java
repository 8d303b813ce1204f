/*
 * Uploads media to the company profile through a Picker helper that answers the phone's album with
 * named files. setUp turns on video upload in the server config, seeds the company, logs in, opens
 * the info form and waits for it to load before allowing the album. The tests then drive the logo
 * tile, the album editor and the video tile, and check the store's images records and the company
 * record. section finds a block of the form by the parent of its title text.
 */
package com.zendetor.job.ui.my.company.info.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.company.Picker;
import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** The company's logo, album (managed in the album editor) and video, picked from the phone's album. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AlbumEditActivityTest {

    private AppRunner phone;
    private JsonObject company;
    private CompanyInfoActivity info;
    /**
     * The info form's decor view, which all section lookups search.
     */
    private View screen;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        // The flag is set in config before the login and before the form opens.
        phone.server.store.config.addProperty("company_video_upload", true);
        JsonObject account = CompanyLogin.account(phone);
        company = phone.server.store.find("companies", c -> c.get("user_id").getAsInt() == account.get("id").getAsInt());
        // what the guided registration filled in
        company.addProperty("subarea_id", 2);
        company.addProperty("category_id", 1);
        company.addProperty("scale", 2);
        company.addProperty("address", "人民路1号");
        company.addProperty("intro", "一家做软件的公司");
        MainActivity main = CompanyLogin.logIn(phone);
        info = (CompanyInfoActivity) phone.open(new Intent(main, CompanyInfoActivity.class));
        screen = info.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(screen, "20-99人") != null, 8000));
        Picker.allowAlbum();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** The section of the form under that title. */
    private View section(String title) {
        // The title text's parent holds that block's edit button and items, so lookups by id
        // inside it stay within one section.
        return (View) AppRunner.findText(screen, title).getParent();
    }

    @Test
    public void theLogoAndTheEditedAlbumAreSaved() {
        info.findViewById(R.id.iv_info_logo).performClick();
        Picker.picks(phone, "logo.jpg");
        // The logo upload stores exactly one image record.
        assertTrue(phone.until(() -> phone.server.store.findAll("images", i -> true).size() == 1, 8000));

        section("公司相册").findViewById(R.id.tv_item_edit).performClick();
        AlbumEditActivity album = (AlbumEditActivity) phone.follow(8000);
        // Lets the editor lay out its list before its first child, the upload tile, is clicked.
        phone.pump(700);
        album.binding.rl.getChildAt(0).performClick();
        Picker.picks(phone, "hall.jpg", "office.jpg");
        // both photos and the upload tile
        assertTrue(phone.until(() -> album.binding.rl.getAdapter().getItemCount() == 3, 8000));
        // the last photo uploaded is the one selected: it becomes the cover
        album.binding.tvEditDefault.performClick();
        phone.pump(1000);
        // Confirms the editor; the form only receives its result through returnResult.
        album.binding.bt.btConfirm.performClick();
        phone.returnResult(info, album);
        phone.pump(1000);
        info.binding.bottomBt.btConfirm.performClick();

        assertTrue(phone.until(() -> company.getAsJsonArray("album").size() == 2, 8000));
        // Images are stored in upload order (logo.jpg, hall.jpg, office.jpg), so index 2 is the
        // office photo.
        JsonObject office = phone.server.store.findAll("images", i -> i.get("url").getAsString().endsWith(".jpg")).get(2);
        // The cover photo chosen in the editor comes first in the saved album.
        assertEquals(office.get("url").getAsString(), company.getAsJsonArray("album").get(0).getAsJsonObject().get("url").getAsString());
        // Polls until the logo record has a non-empty url.
        assertTrue(phone.until(() -> company.get("logo").getAsJsonObject().get("url").getAsString().length() > 0, 8000));
    }

    @Test
    public void aPickedVideoBecomesTheCompanyVideo() {
        ((ViewGroup) section("宣传视频").findViewById(R.id.rl_item)).getChildAt(0).performClick();
        // Answers the picker with a video file in place of photos.
        Picker.picks(phone, "intro.mp4");

        assertTrue(phone.until(() -> company.get("video").isJsonObject(), 8000));
        // The stored video must have reached status FINISH.
        assertEquals("FINISH", company.getAsJsonObject("video").get("status").getAsString());
        // the form shows the video in place of the upload tile
        assertTrue(phone.until(() -> section("宣传视频").findViewById(R.id.iv_photo_delete) != null, 8000));
    }
}
