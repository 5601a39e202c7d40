/*
 * Robolectric tests of MainActivity and the screens it opens, run against the local backend from a
 * fresh reset. The helpers at the bottom all wait for loads. loaded waits for a non-empty list
 * with both indicators hidden, reload waits for the videos field to hold a new list, and tap
 * clicks a view in a row and returns the intent it starts. assertPlays then checks that the intent
 * targets PlayVideoActivity with the named video in its JSON extra.
 */
package com.quaritor.partiiicle.staatussmaker;

import static com.quaritor.partiiicle.staatussmaker.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;
import java.util.stream.Collectors;

import app.data.model.AdConfig;
import app.data.model.Category;
import app.data.model.VideoItem;

/** Main's list, its filter popup, search and a category's videos. */
@RunWith(RobolectricTestRunner.class)
public class MainSearchCategoryTest {
    /**
     * The backend's "popular" order, written as List.toString of the names. It is used both for
     * Main's first load and for search's unfiltered list.
     */
    static final String POPULAR = "[Happy Birthday, Love Story, Diwali Lights, Best Friends, Birthday Party, Happy New Year]";

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    @Test
    public void createVideoListsPopularReloadsAndOpensPlayVideo() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btn_create_video).performClick();
        // colorIndex is static and read before Main is created, so the assertions below are
        // relative to wherever earlier tests left it.
        int c = MainActivity.colorIndex;
        MainActivity main = loaded(launch(waitForStarted(start)));
        assertEquals(POPULAR, names(main.videos));
        reload(main, () -> refreshListener(main.swipe_video_list).onRefresh());
        reload(main, () -> main.btn_try_again.performClick());
        // three loads of four categories: the strip's icon index keeps cycling through all six
        for (int i = 0; i < 4; i++) {
            // Example with c = 5: the third load gives categories 0 to 3 the indexes 13%6=1, 2, 3
            // and 16%6=4, and leaves the static at 17%6=5, back at c.
            assertEquals((c + 8 + i) % 6, main.categories.get(i).colorIndex);
        }
        assertEquals((c + 12) % 6, MainActivity.colorIndex);
        // Row 0 of the popular list is "Happy Birthday".
        assertPlays("Happy Birthday", tap(main, main.rv_video_list, 0, R.id.cv_video_list));
    }

    @Test
    public void videoRowsShowHotAndNewBadgesAndPortraitThumbnails() {
        MainActivity main = loadedMain();
        RecyclerView.ViewHolder row = main.videoAdapter.onCreateViewHolder(main.rv_video_list, 0);
        // Each pair is {ivBackNewHot, ivNew}: position 0 shows only the first, position 2 shows
        // both, and position 3 shows neither.
        int[][] shown = {{View.VISIBLE, View.GONE}, {View.VISIBLE, View.VISIBLE}, {View.GONE, View.GONE}};
        int k = 0;
        for (int position : new int[] {0, 2, 3}) { // hot, new, neither; one holder reused as the list does
            main.videoAdapter.onBindViewHolder(row, position);
            assertEquals(shown[k][0], row.itemView.findViewById(R.id.ivBackNewHot).getVisibility());
            assertEquals(shown[k++][1], row.itemView.findViewById(R.id.ivNew).getVisibility());
        }
        ViewGroup.LayoutParams thumb = row.itemView.findViewById(R.id.video_list_thumb).getLayoutParams();
        assertTrue(thumb.height > thumb.width); // 360x640
    }

    @Test
    public void filterPopupReloadsEachSortAndCloses() {
        MainActivity main = loadedMain();
        int[] ids = {R.id.layout_random, R.id.layout_popular, R.id.layout_latest, R.id.layout_oldest};
        String[] sorts = {"random", "popular", "newest", "oldest"};
        // Index 0 is null because the random order can't be predicted, so the order check starts
        // at i = 1.
        String[] orders = {null, POPULAR,
                "[Diwali Lights, Birthday Party, Love Story, Happy New Year, Happy Birthday, Best Friends]",
                "[Best Friends, Happy Birthday, Happy New Year, Love Story, Birthday Party, Diwali Lights]"};
        for (int i = 0; i < 4; i++) {
            // k copies i because a lambda can capture only effectively final locals.
            int k = i;
            main.findViewById(R.id.img_filter).performClick();
            // popupWindow is read after each click that opens it, since every sort choice
            // dismisses the popup.
            PopupWindow popup = main.popupWindow;
            assertTrue(popup.isShowing());
            reload(main, () -> popup.getContentView().findViewById(ids[k]).performClick());
            assertFalse(popup.isShowing());
            assertEquals(sorts[i], main.selectedCategory);
            if (i > 0) {
                assertEquals(orders[i], names(main.videos));
            }
        }
    }

    @Test
    public void searchFiltersByNameCaseInsensitiveAndOpensPlayVideo() {
        MainActivity main = loadedMain();
        main.findViewById(R.id.img_search).performClick();
        SearchActivity search = launch(waitForStarted(main));
        assertEquals(View.GONE, search.clearButton.getVisibility());
        // The upper-case query matches mixed-case names, which shows the filter ignores case.
        // Filtering is awaited rather than assumed to be done at once.
        search.searchInput.setText("BIRTH");
        waitFor(() -> "[Happy Birthday, Birthday Party]".equals(names(search.searchAdapter.filteredItems)));
        assertEquals(View.VISIBLE, search.clearButton.getVisibility());
        search.clearButton.performClick();
        // Clearing empties the input, hides the clear button and brings back the full list in
        // popular order.
        waitFor(() -> POPULAR.equals(names(search.searchAdapter.filteredItems)));
        assertEquals("", search.searchInput.getText().toString());
        assertEquals(View.GONE, search.clearButton.getVisibility());
        search.searchInput.setText("party");
        waitFor(() -> search.searchAdapter.getItemCount() == 1);
        // The soft keyboard is shown on purpose, so the last assertion can prove that tapping a
        // result hides it.
        InputMethodManager imm = search.getSystemService(InputMethodManager.class);
        search.searchInput.requestFocus();
        imm.showSoftInput(search.searchInput, 0);
        assertPlays("Birthday Party", tap(search, search.rv_search_list, 0, R.id.main_layout));
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void categoryTileListsThatCategoryAndOpensPlayVideo() {
        MainActivity main = loadedMain();
        // Tile 1 is "Birthday". Its screen fetches that category's videos and hides its progress
        // bar when done.
        CategoryDataActivity cat = launch(tap(main, main.rv_category_list, 1, R.id.layout_main));
        assertEquals("Birthday", cat.category.getName());
        waitFor(() -> cat.progressBar.getVisibility() == View.GONE);
        assertEquals("[Happy Birthday, Birthday Party]", names(cat.videos));
        // Row 1 of the two Birthday videos is "Birthday Party".
        assertPlays("Birthday Party", tap(cat, cat.rv_video_list, 1, R.id.cv_video_list));
    }

    @Test
    public void failedOrErrorLoadHidesProgressAndSpinner() throws Exception {
        String url = System.getProperty("staatussmaker.baseUrl");
        // Binding port 0 and closing the socket yields a local port with, most likely, nothing
        // listening on it, so every request fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("staatussmaker.baseUrl", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> main.progressBar.getVisibility() == View.GONE);
            refreshListener(main.swipe_video_list).onRefresh();
            // The spinner is on right after onRefresh, so the next wait proves that a failed load
            // turns it off.
            assertTrue(main.swipe_video_list.isRefreshing());
            waitFor(() -> !main.swipe_video_list.isRefreshing());
            main.btn_try_again.performClick();
            assertEquals(View.VISIBLE, main.progressBar.getVisibility());
            waitFor(() -> main.progressBar.getVisibility() == View.GONE);
            assertTrue(main.videos.isEmpty());
            Category love = new Category();
            love.name = "Love";
            CategoryDataActivity cat = launch(new Intent(main, CategoryDataActivity.class).putExtra("categoryObject", love));
            waitFor(() -> cat.progressBar.getVisibility() == View.GONE);
            assertTrue(cat.videos.isEmpty());
            System.setProperty("staatussmaker.baseUrl", url + "files/"); // answers 404: no body
            MainActivity error = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> error.progressBar.getVisibility() == View.GONE);
            refreshListener(error.swipe_video_list).onRefresh();
            waitFor(() -> !error.swipe_video_list.isRefreshing());
        } finally {
            // The URL is restored even on failure, because later tests share the static backend
            // through this property.
            System.setProperty("staatussmaker.baseUrl", url);
        }
    }

    @Test
    public void adProvidersWithNoAdLoadedOpenTheNextScreen() {
        // Only checkAdInter is set, and no ad ever loads, so for each provider every tap must
        // still open the next screen at once.
        for (String provider : new String[] {"admob", "fb"}) {
            AdConfig config = new AdConfig();
            config.checkAdInter = provider;
            SplashActivity.adConfigs.clear();
            SplashActivity.adConfigs.add(config);
            MainActivity main = loadedMain();
            assertPlays("Happy Birthday", tap(main, main.rv_video_list, 0, R.id.cv_video_list));
            CategoryDataActivity cat = launch(tap(main, main.rv_category_list, 0, R.id.layout_main));
            waitFor(() -> cat.progressBar.getVisibility() == View.GONE);
            assertPlays("Love Story", tap(cat, cat.rv_video_list, 0, R.id.cv_video_list));
        }
    }

    private static MainActivity loadedMain() {
        return loaded(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static MainActivity loaded(MainActivity main) {
        // Both conditions are awaited, so later clicks and assertions don't race a load that is
        // still marked as running.
        waitFor(() -> !main.videos.isEmpty() && hidden(main));
        return main;
    }

    private static boolean hidden(MainActivity main) {
        return main.progressBar.getVisibility() == View.GONE && !main.swipe_video_list.isRefreshing();
    }

    /** Runs the action and waits for a new list with both load indicators hidden. */
    private static void reload(MainActivity main, Runnable action) {
        Object old = main.videos;
        action.run();
        // This compares by identity. A reload must assign a new list object, and refilling the
        // same list would run until the timeout.
        waitFor(() -> main.videos != old && hidden(main));
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) {
        try {
            // The listener is read by reflection from SwipeRefreshLayout's private mListener
            // field. Calling onRefresh on it stands in for a swipe gesture.
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            return (SwipeRefreshLayout.OnRefreshListener) f.get(swipe);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent tap(Activity activity, RecyclerView list, int position, int id) {
        // A holder must already be laid out at that position. Otherwise
        // findViewHolderForAdapterPosition returns null and this line throws.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        return waitForStarted(activity);
    }

    private static void assertPlays(String name, Intent intent) {
        assertEquals(PlayVideoActivity.class.getName(), intent.getComponent().getClassName());
        // Searches the JSON text for the "name":"…" pair instead of parsing it.
        assertTrue(intent.getStringExtra("video_object").contains("\"name\":\"" + name + "\""));
    }

    private static String names(List<VideoItem> videos) {
        // Yields text such as "[Happy Birthday, Birthday Party]", the same form as POPULAR.
        return videos.stream().map(VideoItem::getName).collect(Collectors.toList()).toString();
    }
}
