/*
 * Tests the search screen: hot tags load, typing shows suggestions, a search opens the results and
 * is kept in history that a new screen shows, an empty search is refused, and the delete icon
 * clears the history after confirmation. typedSearch() runs a full search so the history tests
 * start from one saved term.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.zalmetor.app.R;
import com.zalmetor.app.ShopTest;
import com.zalmetor.app.common.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends ShopTest {
    private SearchActivity open() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The screen counts as ready once the ten hot tags are shown.
        waitUntil(() -> a.fy_hot.getChildCount() == 10);
        return a;
    }

    private SearchActivity typedSearch(String term) {
        SearchActivity a = open();
        a.tvTitle.setText(term);
        waitUntil(() -> a.searchLvTips.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, a.searchLvTips.getVisibility());
        // Gives the field focus before the editor action, then also clicks search and drains the
        // looper so the started activity and the history save have run.
        Shadows.shadowOf(a).setCurrentFocus(a.tvTitle);
        a.tvTitle.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        a.findViewById(R.id.tv_search).performClick();
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    public void typedSearchLandsInHistoryAndOpensResults() {
        SearchActivity a = typedSearch("连衣裙");
        Intent result = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("连衣裙", result.getStringExtra("content"));
        assertEquals(0, result.getIntExtra("type", -1));
        a.tvTitle.setText("");
        // Clearing the text must hide the suggestion list.
        assertEquals(View.GONE, a.searchLvTips.getVisibility());
        // A second screen reads the saved history, which holds the term once.
        SearchActivity again = open();
        assertEquals(View.VISIBLE, again.gridView.getVisibility());
        assertEquals(1, again.gridView.getChildCount());
        again.gridView.getChildAt(0).performClick();
        assertEquals("连衣裙", Shadows.shadowOf(again).getNextStartedActivity().getStringExtra("content"));
    }

    @Test
    public void emptyInputGivesToast() {
        open().findViewById(R.id.tv_search).performClick();
        assertEquals("你未输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteIconClearsHistory() {
        SearchActivity a = typedSearch("T恤");
        a.findViewById(R.id.delete_icon).performClick();
        // Confirms the clear dialog; both the stored history and the grid must go.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(ACache.get(a).getAsObject("HISTORICAL_RECORDS"));
        assertEquals(View.GONE, a.gridView.getVisibility());
    }
}
