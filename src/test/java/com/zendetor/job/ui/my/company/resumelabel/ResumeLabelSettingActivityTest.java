/*
 * Exercises the company's resume-label screen end to end under Robolectric. Each test gets its own
 * AppRunner, which holds the app and the backend store it talks to. The company logs in, opens the
 * label screen, types a name into the creation dialog and saves it. The test then checks both the
 * on-screen list and the backend's "resume_labels" table. The private helper finds the dialog's
 * text field by walking its view tree.
 */
package com.zendetor.job.ui.my.company.resumelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat_jiedian.ChatTestSupport;
import com.zendetor.job.ui.company.CompanyLogin;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The company's own resume labels. */
@RunWith(RobolectricTestRunner.class)
public class ResumeLabelSettingActivityTest {

    private AppRunner phone;

    @Before
    public void setUp() {
        // Started before every test and stopped after it, so each test works against its own
        // AppRunner and store.
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void aNewLabelIsSavedAndListed() {
        MainActivity main = CompanyLogin.logIn(phone);
        ResumeLabelSettingActivity labels = (ResumeLabelSettingActivity) phone.open(new Intent(main, ResumeLabelSettingActivity.class));
        phone.tap(labels.getWindow().getDecorView(), "新建标签");
        // Polls for up to 5000 ms, because the tap need not show the dialog at once; the dialog is
        // then looked up again to get the view.
        assertTrue(phone.until(() -> ChatTestSupport.dialogWith("保存") != null, 5000));
        View dialog = ChatTestSupport.dialogWith("保存");
        firstEditText(dialog).setText("待面试");
        phone.tap(dialog, "保存");

        assertTrue(phone.until(() -> AppRunner.findText(labels.getWindow().getDecorView(), "待面试") != null, 8000));
        // The predicate accepts every row, so this is the whole table; a size of exactly 1 means
        // the tap stored the label once, with no duplicate.
        List<JsonObject> saved = phone.server.store.findAll("resume_labels", l -> true);
        assertEquals(1, saved.size());
        assertEquals("待面试", saved.get(0).get("name").getAsString());
    }

    /**
     * Depth-first search in child index order: returns the view if it is an EditText, otherwise
     * the first EditText among its descendants, or null when the subtree holds none.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
