/*
 * Follows site notices from the home screen. It waits, scrolling, until the shipped notice title
 * shows on home, taps "更多" and expects the notice list. Tapping that notice must then open its
 * detail page, which shows the title and the view count "浏览：128". Each step picks up the newly
 * started activity through follow.
 */
package com.zendetor.job.ui.home.announcement.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zendetor.job.ui.home.announcement.details.AnnouncementDetailActivity;
import com.zendetor.job.ui.person.CompanyReleases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** Site notices: the home notice module leads to the list, a notice to its detail. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementListActivityTest {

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
    public void moreOpensTheListAndANoticeItsDetail() {
        View home = CompanyReleases.openMain(phone);
        // Polled for up to 10 seconds because the home modules load from the server and the notice
        // module can sit below the visible part.
        assertTrue(phone.until(() -> CompanyReleases.scrollToText(phone, home, "江城人才网春季招聘会报名通知"), 10000));
        phone.tap(home, "更多");
        Activity list = phone.follow(3000);
        assertTrue(list instanceof AnnouncementListActivity);
        View root = list.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(root, "江城人才网春季招聘会报名通知") != null, 8000));
        phone.tap(root, "江城人才网春季招聘会报名通知");
        Activity detail = phone.follow(3000);
        assertTrue(detail instanceof AnnouncementDetailActivity);
        View page = detail.getWindow().getDecorView();
        // A fixed pump lets the detail page load, since the checks after it read the page once
        // without polling.
        phone.pump(1500);
        assertTrue(AppRunner.findText(page, "江城人才网春季招聘会报名通知") != null);
        assertTrue(AppRunner.visibleTexts(page).contains("浏览：128"));
    }
}
