/*
 * Follows the resume avatar change from the tap to the upload, with the test playing the album
 * picker's part itself. The avatar tap configures the picture library's SelectorConfig, which the
 * test checks. It then runs the config's compress engine on a real JPEG in the cache and passes
 * the compressed media to the config's result listener, as the picker would. The app's handling of
 * that result uploads the image, and the test reads it from the server's images table.
 */
package com.zendetor.job.utils.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.AppRunner;

/** Picking a photo from the album (the resume's avatar): the picker, its compression, the upload. */
@RunWith(RobolectricTestRunner.class)
public class SelectPhotoUtilsTest {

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
    public void aPickedPhotoIsCompressedAndUploadedAsTheAvatar() throws IOException {
        MainActivity main = PersonTestSupport.logIn(phone);
        MyResumeActivity overview = (MyResumeActivity) PersonTestSupport.openResume(phone, PersonTestSupport.openMine(phone, main));
        PersonTestSupport.click(phone, overview.findViewById(com.zendetor.job.R.id.tv_edit_base_info));
        BasicPersonInfoActivity basic = (BasicPersonInfoActivity) phone.follow(3000);
        // Called before the avatar tap, which opens the album picker.
        com.zendetor.job.ui.company.Picker.allowAlbum();

        PersonTestSupport.click(phone, basic.binding.avatar.cslInfoAvatar);
        // The picker's config is held by the library's singleton, so it can be read after the tap.
        SelectorConfig picker = SelectorProviders.getInstance().getSelectorConfig();
        // Single selection: the avatar takes one photo.
        assertEquals(1, picker.maxSelectNum);
        assertTrue(picker.compressFileEngine instanceof ImageFileCompressEngine);

        // the picker's part: the person picks one photo, the picker has it compressed and returns it
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        // A 40 by 40 bitmap written as JPEG at quality 90 gives the engine a real file to
        // compress.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), photo.getAbsolutePath());
        ArrayList<Uri> sources = new ArrayList<>();
        sources.add(Uri.fromFile(photo));
        String[] compressed = new String[1];
        // The engine reports each result through the callback with its source and output path, and
        // the path is kept.
        picker.compressFileEngine.onStartCompress(basic, sources, (source, path) -> compressed[0] = path);
        // Compression may finish on another thread, so the test waits for the path.
        assertTrue(phone.until(() -> compressed[0] != null, 8000));
        // Marks the media compressed with that path, as the picker does before returning it.
        media.setCompressPath(compressed[0]);
        media.setCompressed(true);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Handing the list to the result listener starts the app's upload.
        picker.onResultCallListener.onResult(result);

        // Exactly one image row must be stored.
        assertTrue(phone.until(() -> phone.server.store.findAll("images", i -> true).size() == 1, 8000));
        List<JsonObject> images = phone.server.store.findAll("images", i -> true);
        // The avatar's row is stored with is_private set to 0.
        assertEquals("0", images.get(0).get("is_private").getAsString());
    }
}
