/*
 * Tests two entries on the Mine page: clearing the cache deletes cached files once the user
 * confirms, and switching moves a job seeker to the employer account registered with the same
 * phone.
 */
package com.zendetor.job.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.my.settings.SettingsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.AppRunner;

/** The Mine page's own settings: clearing the cache and switching between job seeker and employer. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentSettingsTest {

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
    public void clearingTheCacheEmptiesItAfterConfirming() throws IOException {
        // A 4096-byte file under image_cache in the app's cache folder must be gone once the clear
        // is confirmed.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_cache/photo.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        MyFragment mine = SettingsTestSupport.mine(phone);

        SettingsTestSupport.tapFooterRow(phone, mine, "清除缓存");
        phone.tap(AppRunner.dialogView(), "确定");
        assertFalse(cached.exists());
    }

    @Test
    public void jobSeekerSwitchesToTheEmployerAccountOfTheSamePhone() {
        MyFragment mine = SettingsTestSupport.mine(phone);
        // A type-2 account with the same phone and password is the account the switch must land
        // on.
        phone.server.store.addAccount(2, PersonTestSupport.PHONE, "小王的公司", PersonTestSupport.PASSWORD);

        phone.pump(1000); // the page ignores taps that follow another within its double-tap guard
        // The switch entry is clicked directly by its id, csl_my_zhaoren.
        mine.getView().findViewById(R.id.csl_my_zhaoren).performClick();
        assertTrue(phone.until(() -> SettingsTestSupport.dialogShows("确定切换吗？"), 5000));
        phone.tap(AppRunner.dialogView(), "确定");

        Activity next = phone.follow(5000);
        assertTrue(String.valueOf(next), next instanceof MainActivity);
        assertTrue(((MainActivity) next).isCompanyMainLayout());
        // The token now held by the app belongs to the type-2 user.
        assertEquals(2, phone.server.store.userByToken(SystemConst.getToken()).get("type").getAsInt());
    }
}
