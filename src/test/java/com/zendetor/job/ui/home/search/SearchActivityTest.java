/*
 * Releases two jobs with different titles and categories and opens the search screen from the home
 * "搜索" entry. It types "仓库" into the box found by its hint and fires the search action, which must
 * open the result screen. Only the warehouse job may match: its title shows, and the other job
 * cannot be reached by scrolling.
 */
package com.zendetor.job.ui.home.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zendetor.job.ui.person.CompanyReleases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** Searching jobs by keyword from the home search box. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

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
    public void keywordFindsOnlyTheMatchingReleasedJob() {
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        company.release("仓库管理员");
        company.release("Java开发工程师", "subarea_id", "4", "category_id", "41");
        View home = CompanyReleases.openMain(phone);
        phone.tap(home, "搜索");
        Activity search = phone.follow(3000);
        assertTrue(search instanceof SearchActivity);

        EditText box = ((SearchActivity) search).binding.etSearch;
        // The box is found by its hint text; the binding's EditText is kept to fire the editor
        // action on it.
        phone.type(search.getWindow().getDecorView(), "搜索职位/公司", "仓库");
        // Sending IME_ACTION_SEARCH to the EditText acts as the keyboard's search key, which is
        // what starts the result screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity result = phone.follow(3000);
        assertTrue(result instanceof SearchResultActivity);
        View root = result.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(root, "仓库管理员") != null, 8000));
        // scrollToText scrolls through the results, so false means the non-matching job is
        // missing, not merely off screen.
        assertFalse(CompanyReleases.scrollToText(phone, root, "Java开发工程师"));
    }
}
