/*
 * Each test opens the page of a newly made VIP company whose logo and two album pictures are
 * stored files holding the PNG bytes. It logs in through CompanyLogin and jumps straight to the
 * detail page by the company's id. One test taps the logo and checks that the image viewer popup
 * shows 1/1. It then saves the picture and reads the first MediaStore image back to compare its
 * bytes with PNG. The other test taps the second album picture and checks that the started preview
 * activity gets position 1. find searches the view tree depth-first, by class for the popup or by
 * id among shown views for the logo and album.
 */
package com.zendetor.job.ui.person.company.details;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.person.CompanyReleases;

import java.io.IOException;
import java.io.InputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AppRunner;

/** The company page's pictures: the logo opens in the image viewer (which saves it to the album), an album picture in the album preview. */
@RunWith(RobolectricTestRunner.class)
public class CompanyMediaViewerTest {

    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** The first view under root that is of that class, or (with an id) that is shown with that id. */
    private static View find(View view, Class<?> type, int id) {
        // With a type, the id is ignored and visibility is not checked. Without one, only a shown
        // view with that id matches.
        if (type != null ? type.isInstance(view) : view.getId() == id && view.isShown()) {
            return view;
        }
        // Depth-first, children in order, so the first match in layout order wins. For a view that
        // is not a ViewGroup, the loop ends at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type, id);
            if (found != null) {
                return found;
            }
        }
        // Returns null when nothing under the view matches.
        return null;
    }

    /** A PNG's leading bytes: what the album keeps of a saved picture. */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0x0D, 'I', 'H', 'D', 'R'};

    /**
     * Saves the PNG bytes as a file in the backend store and wraps the returned URL in an object
     * with a url field.
     */
    private static JsonObject picture(AppRunner phone, String name) {
        JsonObject picture = new JsonObject();
        picture.addProperty("url", phone.server.store.saveFile(PNG, name));
        return picture;
    }

    /** Opens the page of a company with a logo and two album pictures (the album shows for VIP companies). */
    private CompanyDetailActivity openCompany() {
        CompanyReleases company = new CompanyReleases(phone, "星光科技");
        company.release("前台");
        company.company.add("logo", picture(phone, "logo.png"));
        JsonArray album = new JsonArray();
        album.add(picture(phone, "office.png"));
        album.add(picture(phone, "team.png"));
        company.company.add("album", album);
        // An expiry far in the future makes the company a VIP, so its album shows.
        company.company.addProperty("vip_expired_at", "2099-12-31 00:00:00");
        MainActivity main = CompanyLogin.logIn(phone);
        // Opens the detail page directly with the id from the company's store row, without going
        // through the Companies tab.
        CompanyDetailActivity.Companion.skipTo(main, company.company.get("id").getAsInt());
        CompanyDetailActivity detail = (CompanyDetailActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(detail.getWindow().getDecorView(), "星光科技") != null, 8000));
        return detail;
    }

    @Test
    public void theLogoOpensInTheImageViewerWhichSavesIt() throws IOException {
        View page = openCompany().getWindow().getDecorView();
        // the page has a header per style, one of them shown
        PersonTestSupport.click(phone, find(page, null, R.id.iv_company_logo));
        // The viewer is looked up by its class in the dialog's views, so the 0 passed as the id
        // plays no part.
        View viewer = find(AppRunner.dialogView(), ImageViewerPopupView.class, 0);
        assertNotNull(viewer);
        // 1/1 means the viewer holds one picture, the logo.
        assertNotNull(AppRunner.findText(viewer, "1/1"));

        phone.tap(viewer, "保存");
        // The message is the last toast, so a failure reports what was toasted instead.
        assertTrue(String.valueOf(AppRunner.lastToast()), phone.until(() -> "已保存到相册！".equals(AppRunner.lastToast()), 8000));
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The query takes the first image row in MediaStore. With a new runner for each test, that
        // row is expected to be the saved logo.
        try (Cursor saved = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, null, null, null)) {
            assertTrue(saved.moveToFirst());
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getLong(0)))) {
                // The whole saved file must equal PNG byte for byte, so the picture must be stored
                // exactly as the server served it.
                assertArrayEquals(PNG, in.readAllBytes());
            }
        }
    }

    @Test
    public void anAlbumPictureOpensTheAlbumPreviewAtThatPicture() {
        CompanyDetailActivity detail = openCompany();
        RecyclerView album = (RecyclerView) find(detail.getWindow().getDecorView(), null, R.id.rv_album);
        // Waits for two children, one for each album picture; this company has no video.
        assertTrue(phone.until(() -> album.getChildCount() == 2, 5000));
        PersonTestSupport.click(phone, album.getChildAt(1));
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(PictureSelectorTransparentActivity.class.getName(), preview.getComponent().getClassName());
        // Position 1 is the zero-based index of the second picture, the one tapped.
        assertEquals(1, preview.getIntExtra("com.luck.picture.lib.current_preview_position", -1));
    }
}
