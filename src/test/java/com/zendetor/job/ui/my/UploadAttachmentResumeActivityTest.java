/*
 * Tests the attachment-resume flow from start to end: it writes a small PDF to external storage,
 * picks it in the app's own file selector, and checks the result both in the list and in the
 * backend store. The same stored file record is then renamed and deleted through the dialog of its
 * list row, and each step is confirmed by polling the list for its new label. Storage permissions
 * are granted on the Robolectric application before the file is written.
 */
package com.zendetor.job.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.pathselector.activity.PathSelectActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** The attachment resume: picked with the app's file selector and uploaded, renamed, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: the long pages show their lists in full
public class UploadAttachmentResumeActivityTest {

    /**
     * Holds the running app and backend; it is created and stopped around each test.
     */
    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /**
     * Searches depth-first and returns the first EditText found, checking the view itself before
     * its children in child order, or null when there is none; the test uses it to find the rename
     * field in the dialog.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aPickedPdfIsUploadedRenamedAndDeleted() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The selector lists files only if these storage permissions are already granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pdf = new File(Environment.getExternalStorageDirectory(), "我的简历.pdf");
        // Creates the storage directory in case the test filesystem lacks it; the return value is
        // ignored.
        pdf.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            // The bytes only need to be real content whose length can be compared with the
            // uploaded copy.
            out.write("%PDF-1.4 resume".getBytes());
        }
        com.zendetor.job.ui.MainActivity main = PersonTestSupport.logIn(phone);
        MyFragment mine = PersonTestSupport.openMine(phone, main);
        PersonTestSupport.tap(phone, mine.getView(), "上传附件简历");
        // The cast fails the test if the tap started any other activity.
        UploadAttachmentResumeActivity upload = (UploadAttachmentResumeActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(upload.binding.rvUploadAttachment, "点击上传附件简历") != null, 5000));

        PersonTestSupport.click(phone, PersonTestSupport.row(upload.binding.rvUploadAttachment, "点击上传附件简历"));
        PathSelectActivity selector = (PathSelectActivity) phone.follow(3000);
        View files = selector.getWindow().getDecorView();
        PersonTestSupport.click(phone, PersonTestSupport.row(files, "我的简历.pdf"));
        // OK confirms the file chosen in the selector and returns to the upload screen.
        PersonTestSupport.tap(phone, files, "OK");
        assertTrue(phone.until(() -> AppRunner.findText(upload.binding.rvUploadAttachment, "我的简历.pdf") != null, 5000));
        // The predicate is always true, so this returns the first resume_files record, which is
        // the one just uploaded.
        JsonObject file = phone.server.store.find("resume_files", f -> true);
        // The stored name has no extension, while the list shows it with ".pdf".
        assertEquals("我的简历", file.get("file_name").getAsString());
        // replaceAll strips everything up to the last slash, so a url ending "/files/ab12.pdf"
        // gives "ab12.pdf"; the stored bytes under that name must match the local file's length.
        assertEquals(pdf.length(), phone.server.store.file(file.get("url").getAsString().replaceAll(".*/", "")).length);

        PersonTestSupport.click(phone, PersonTestSupport.row(upload.binding.rvUploadAttachment, "我的简历.pdf"));
        PersonTestSupport.tap(phone, AppRunner.dialogView(), "文件重命名");
        // The new name is typed straight into the dialog's field, without the extension.
        editText(AppRunner.dialogView()).setText("王小明简历");
        PersonTestSupport.tap(phone, AppRunner.dialogView(), "确定");
        assertTrue(phone.until(() -> AppRunner.findText(upload.binding.rvUploadAttachment, "王小明简历.pdf") != null, 5000));
        // The same record object changes in place, so no second lookup is needed.
        assertEquals("王小明简历", file.get("file_name").getAsString());

        PersonTestSupport.click(phone, PersonTestSupport.row(upload.binding.rvUploadAttachment, "王小明简历.pdf"));
        PersonTestSupport.tap(phone, AppRunner.dialogView(), "删除附件简历");
        // The upload tile shows again once the list has no file left.
        assertTrue(phone.until(() -> AppRunner.findText(upload.binding.rvUploadAttachment, "点击上传附件简历") != null, 5000));
        assertEquals(0, phone.server.store.findAll("resume_files", f -> true).size());
    }
}
