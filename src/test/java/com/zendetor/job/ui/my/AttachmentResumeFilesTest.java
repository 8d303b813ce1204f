/*
 * Tests the attachment resume list, opened from the job seeker's Mine tab. The helper mine logs in
 * the test job seeker and opens the tab. openUpload opens the upload screen and waits until a
 * given row text appears, so each test starts only after the list has loaded. The first test picks
 * a PDF through PathSelectActivity. The other two insert resume_files rows straight into the
 * store, each with a URL that saveFile returns, and then download one file or delete one of two.
 */
package com.zendetor.job.ui.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.pathselector.activity.PathSelectActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** The attachment resume's files: picked from a folder of the phone, and downloaded back from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class AttachmentResumeFilesTest {

    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    private MyFragment mine() {
        return PersonTestSupport.openMine(phone, PersonTestSupport.logIn(phone));
    }

    private UploadAttachmentResumeActivity openUpload(MyFragment mine, String row) {
        PersonTestSupport.click(phone, mine.getView().findViewById(R.id.ll_upload_resume));
        UploadAttachmentResumeActivity upload = (UploadAttachmentResumeActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(upload.binding.rvUploadAttachment, row) != null, 5000));
        return upload;
    }

    @Test
    public void aPdfInAFolderIsFoundByOpeningTheFolder() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted before the file selector lists external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A small file with a PDF header is placed two folders deep in external storage.
        File pdf = new File(Environment.getExternalStorageDirectory(), "Download/简历/王小明.pdf");
        pdf.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4 resume".getBytes(StandardCharsets.UTF_8));
        }
        UploadAttachmentResumeActivity upload = openUpload(mine(), "点击上传附件简历");
        PersonTestSupport.click(phone, PersonTestSupport.row(upload.binding.rvUploadAttachment, "点击上传附件简历"));
        PathSelectActivity selector = (PathSelectActivity) phone.follow(3000);
        View files = selector.getWindow().getDecorView();
        // The file is not listed at the storage root; it appears only after both folders are
        // opened.
        assertNull(AppRunner.findText(files, "王小明.pdf"));
        PersonTestSupport.click(phone, PersonTestSupport.row(files, "Download"));
        PersonTestSupport.click(phone, PersonTestSupport.row(files, "简历"));
        PersonTestSupport.click(phone, PersonTestSupport.row(files, "王小明.pdf"));
        PersonTestSupport.tap(phone, files, "OK");
        assertTrue(phone.until(() -> AppRunner.findText(upload.binding.rvUploadAttachment, "王小明.pdf") != null, 5000));
        // The store keeps file_name without the extension, while the list shows "王小明.pdf". find
        // with an always-true filter reads the one row that exists.
        assertEquals("王小明", phone.server.store.find("resume_files", f -> true).get("file_name").getAsString());
    }

    @Test
    public void theUploadedResumeIsDownloadedToThePhone() throws IOException {
        byte[] bytes = "%PDF-1.4 attachment".getBytes(StandardCharsets.UTF_8);
        MyFragment mine = mine();
        JsonObject user = phone.server.store.find("users", u -> PersonTestSupport.PHONE.equals(u.get("phone").getAsString()));
        JsonObject file = new JsonObject();
        file.add("user_id", user.get("id"));
        // saveFile stores the bytes and returns the URL the download fetches.
        file.addProperty("url", phone.server.store.saveFile(bytes, "cv.pdf"));
        file.addProperty("file_name", "我的简历");
        file.addProperty("ext", "pdf");
        file.addProperty("size", bytes.length);
        file.addProperty("created_at", "2026-12-01 10:00:00");
        file.addProperty("type", 1);
        file.add("resumeAuditLog", new JsonArray());
        phone.server.store.insert("resume_files", file);

        // The list row text is file_name joined to ext, here "我的简历.pdf".
        UploadAttachmentResumeActivity upload = openUpload(mine, "我的简历.pdf");
        PersonTestSupport.click(phone, PersonTestSupport.row(upload.binding.rvUploadAttachment, "我的简历.pdf"));
        PersonTestSupport.tap(phone, AppRunner.dialogView(), "下载附件简历");
        // The download target is the cache folder resume/, named file_name.ext.
        File saved = new File(upload.getCacheDir(), "resume/我的简历.pdf");
        // The wait ends when the full length has arrived; only then are the bytes compared.
        assertTrue(phone.until(() -> saved.length() == bytes.length, 8000));
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void deletingTheSecondResumeKeepsTheFirst() {
        MyFragment mine = mine();
        JsonObject user = phone.server.store.find("users", u -> PersonTestSupport.PHONE.equals(u.get("phone").getAsString()));
        // Two rows are inserted, and the row named 旧简历 is the one deleted.
        for (String name : new String[]{"旧简历", "新简历"}) {
            JsonObject file = new JsonObject();
            file.add("user_id", user.get("id"));
            file.addProperty("url", phone.server.store.saveFile("%PDF-1.4".getBytes(StandardCharsets.UTF_8), name + ".pdf"));
            file.addProperty("file_name", name);
            file.addProperty("ext", "pdf");
            file.addProperty("type", 1);
            file.add("resumeAuditLog", new JsonArray());
            phone.server.store.insert("resume_files", file);
        }

        UploadAttachmentResumeActivity upload = openUpload(mine, "旧简历.pdf");
        PersonTestSupport.click(phone, PersonTestSupport.row(upload.binding.rvUploadAttachment, "旧简历.pdf"));
        PersonTestSupport.tap(phone, AppRunner.dialogView(), "删除附件简历");
        assertTrue(phone.until(() -> AppRunner.findText(upload.binding.rvUploadAttachment, "旧简历.pdf") == null, 5000));
        // Only 新简历 remains, so find with an always-true filter returns it.
        assertEquals("新简历", phone.server.store.find("resume_files", f -> true).get("file_name").getAsString());
    }
}
