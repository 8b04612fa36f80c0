/*
 * Robolectric tests that run the real screens against LibraryApiStub, a local HTTP server. The
 * JVM's http proxy properties point at it, so Retrofit's requests reach it. Before each test, the
 * stub's data and request log are reset and a member with uid 7 is saved. Helpers build activities
 * and run the paused main looper until network callbacks land. They read list rows by binding view
 * holders by hand, and they look up section views by name through the Section record.
 */
package com.prilano;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.ilovelibrary.v3.patch1.blw.R;
import com.prilano.stubs.LibraryApiStub;
import com.prilano.ui.home.HomeActivity;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.*;
import com.prilano.utils.Utils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import static android.view.Gravity.START;
import static androidx.appcompat.app.AppCompatDelegate.*;
import static androidx.browser.customtabs.CustomTabsIntent.EXTRA_TOOLBAR_COLOR;
import static com.prilano.utils.Constant.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** A home section by its ids' stem, its list screen, what a tap opens, the stub's titles. */
    record Section(String stem, Class<? extends Activity> screen, Class<?> detail, String firstNid, String... titles) {
        <T extends View> T view(Activity activity, String prefix) {
            // Ids are found by name at run time: prefix "layout_" with stem "rec_ebook" resolves
            // R.id.layout_rec_ebook. One record can therefore reach a section's layout, list and
            // view-more link.
            return activity.findViewById(activity.getResources().getIdentifier(prefix + stem, "id", activity.getPackageName()));
        }
    }

    /**
     * Each titles array is the order the stub's data yields for that list: sold descending for
     * popular, created descending for new, only recommend true for rec. firstNid is the nid of the
     * first title. A null detail marks news, whose tap opens a Custom Tab instead of an activity.
     */
    static final Section[] SECTIONS = {
            new Section("news", ListNewsActivity.class, null, "12", "New e-book reader", "Open on Sundays"),
            new Section("popular_ebook", ListEbookActivity.class, BookDetailActivity.class, "22", "Learning Java", "Thai cooking", "Bangkok history"),
            new Section("new_ebook", ListEbookActivity.class, BookDetailActivity.class, "23", "Bangkok history", "Learning Java", "Thai cooking"),
            new Section("rec_ebook", ListEbookActivity.class, BookDetailActivity.class, "23", "Bangkok history", "Learning Java"),
            new Section("popular_video", ListVideoActivity.class, VideoDetailActivity.class, "32", "Science for kids", "Story time"),
            new Section("new_video", ListVideoActivity.class, VideoDetailActivity.class, "31", "Story time", "Science for kids"),
    };

    /**
     * Kept static so one server is started for the class and then only reset before each later
     * test, which also restores the proxy port that a test may change.
     */
    static LibraryApiStub stub;

    @Before
    public void startStubAndSaveMember() throws IOException {
        if (stub == null) stub = new LibraryApiStub();
        else stub.reset();
        // commit() writes synchronously, so the first activity already reads this member. uid 7 is
        // what the URL and request-count checks expect.
        Utils.getPreferences().edit().putString("uid", "7").putString("username", "Somchai").putString("email", "somchai@example.com").commit();
    }

    /** The README's start: as the launcher starts it, with a member saved, then with none. */
    @Test
    public void launchOpensTheMembersSitePageWithoutTransition() {
        // Built with the launcher's action and category, as a tap on the app icon would start it.
        HomeActivity home = buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The test expects HomeActivity to finish itself at once, with no enter animation, after
        // starting the next screen.
        assertTrue(home.isFinishing());
        assertEquals(0, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("http://library-api.example/mobile/?uid=7", pageUrl(next));
        // The same intent is replayed after the preferences are cleared. getUid then returns an
        // empty string, so the query ends in uid= with no value.
        Utils.getPreferences().edit().clear().commit();
        assertEquals("http://library-api.example/mobile/?uid=", pageUrl(next));
    }

    private String pageUrl(Intent intent) {
        // Each call builds a new MainhomeActivity, so the address reflects the preferences at that
        // moment. Its content is the WebView, and the shadow reports the last address passed to
        // loadUrl.
        String url = shadowOf((WebView) content(buildActivity(MainhomeActivity.class, intent).setup().get())).getLastLoadedUrl();
        System.out.println("HomeActivity finished and started " + intent.getComponent().getShortClassName() + ", which loads " + url);
        return url;
    }

    private View content(Activity activity) {
        // The first child of android.R.id.content is the view given to setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Runs the main looper, waiting and moving its clock on 100 ms at a time, until done or tries run out. */
    private boolean idleUntil(BooleanSupplier done, int tries) {
        // poll blocks up to 100 ms for a message posted from another thread, such as a Retrofit
        // callback. idleFor then advances the paused clock and runs whatever is due, such as
        // drawer animation steps. With tries of 20, this waits at most about 2 s of real time.
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            looper.poll(100);
            looper.idleFor(Duration.ofMillis(100));
        }
        // It returns the final state instead of failing, so callers may assert it or leave the
        // check to later assertions.
        return done.getAsBoolean();
    }

    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private View item(RecyclerView list, int position) {
        // A fresh holder is created and bound directly through the adapter, so each call runs
        // onBindViewHolder, including its click listener. viewType 0 matches the adapters here,
        // which ignore it.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) titles.add(text(item(list, i)));
        return titles;
    }

    private HomeActivity home() {
        HomeActivity home = buildActivity(HomeActivity.class).setup().get();
        // Clears any activity started during setup, so getNextStartedActivity returns only what
        // the test itself triggers.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    @Test
    public void sideNavShowsTheMemberAndOpensDisplaySettings() {
        HomeActivity home = home();
        assertEquals("Somchai", text(home.findViewById(R.id.txt_username_from_side_nav)));
        assertEquals("somchai@example.com", text(home.findViewById(R.id.txt_email_from_side_nav)));
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer opens through an animated slide, so the state is polled with drawerOpen
        // instead of checked at once.
        home.findViewById(R.id.layout_hamburger_menu).performClick();
        assertTrue(idleUntil(() -> drawerOpen(drawer), 20));
        ((NavigationView) home.findViewById(R.id.side_nav_view)).getMenu().performIdentifierAction(R.id.menu_setting_display, 0);
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The test also expects the drawer to close after the selection.
        assertTrue(idleUntil(() -> !drawerOpen(drawer), 20));
    }

    /** Robolectric does not draw, so the drawer's slide is moved on here as a frame would. */
    private boolean drawerOpen(DrawerLayout drawer) {
        drawer.computeScroll();
        return drawer.isDrawerOpen(START);
    }

    @Test
    public void darkModeSwitchChangesNightModeAndKeepsIt() {
        // No dark_mode flag is saved in this test, so the switch starts unchecked. The click
        // checks it, and the listener saves true and applies it.
        content(buildActivity(SettingActivity.class).setup().get()).performClick();
        assertEquals(MODE_NIGHT_YES, getDefaultNightMode());
        // Night mode is reset, then the Application's onCreate is run again. App reapplies the
        // saved flag, so the choice is expected to survive a restart.
        setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM);
        getApplication().onCreate();
        assertEquals(MODE_NIGHT_YES, getDefaultNightMode());
    }

    /** HomeActivity after a pull to refresh, once each section is hidden or holds its list. */
    private HomeActivity refresh() {
        HomeActivity home = home();
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipe_refresh_layout);
        // The listener field is read reflectively, because Robolectric cannot perform the pull
        // gesture. The assertion expects the listener itself to stop the spinner, before any
        // response arrives.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        assertFalse(swipe.isRefreshing());
        // Done once each section is either hidden or holds an adapter, and the banner pager holds
        // an adapter or its layout is hidden. The result is ignored, since the caller's assertions
        // catch a timeout.
        idleUntil(() -> {
            for (Section section : SECTIONS) {
                if (section.view(home, "layout_").isShown() && section.<RecyclerView>view(home, "recycler_view_").getAdapter() == null) return false;
            }
            return ((ViewPager) home.findViewById(R.id.view_pager_banner)).getAdapter() != null || !home.findViewById(R.id.layout_banner).isShown();
        }, 100);
        return home;
    }

    @Test
    public void refreshShowsTheStubsItemsAndBannersForTheMemberAndTapsOpenThem() {
        HomeActivity home = refresh();
        for (Section section : SECTIONS) {
            RecyclerView list = section.view(home, "recycler_view_");
            // Rows must appear in the order the stub sorted them, so this also checks the orderby
            // parameter each section sent.
            assertEquals(List.of(section.titles), titles(list));
            assertTapOpens(section, home, list);
        }
        // The stub logs each request URI since the last reset. The count covers only those
        // carrying the saved member's uid.
        assertEquals(7, stub.requests.stream().filter(request -> request.contains("uid=7")).count());
        ViewPager pager = home.findViewById(R.id.view_pager_banner);
        RecyclerView indicator = home.findViewById(R.id.recycler_view_indicator_banner);
        assertEquals(2, pager.getAdapter().getCount());
        // Only item 0 is marked at first.
        assertTrue(item(indicator, 0).isSelected() && !item(indicator, 1).isSelected());
        pager.setCurrentItem(1);
        // The indicator adapter's selected index is final, and item() re-reads list.getAdapter().
        // So this passes only if a page change installs an adapter with the new index.
        assertTrue(!item(indicator, 0).isSelected() && item(indicator, 1).isSelected());
        // The banner height is 30% of the screen width, truncated: a width of 320 px gives 96.
        assertEquals((int) (home.getResources().getDisplayMetrics().widthPixels * 0.3), home.findViewById(R.id.layout_banner).getLayoutParams().height);
    }

    private void assertTapOpens(Section section, Activity activity, RecyclerView list) {
        // Taps the first row, whose item is the section's firstNid.
        item(list, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (section.detail == null) {
            // News taps leave a Custom Tab intent carrying the page address and colorMain as its
            // toolbar colour.
            assertEquals("http://library-api.example/tm/news/" + section.firstNid, intent.getDataString());
            assertEquals(activity.getColor(R.color.colorMain), intent.getIntExtra(EXTRA_TOOLBAR_COLOR, 0));
        } else {
            assertEquals(section.detail.getName(), intent.getComponent().getClassName());
            // Other sections start their detail screen with the tapped item's nid as an extra.
            assertEquals(section.firstNid, intent.getStringExtra(KEY_BUNDLE_NID));
        }
    }

    @Test
    public void sectionWithFalseResultErrorStatusOrNoServerIsHiddenAndTheOthersShow() throws IOException {
        // Without a news list, the stub answers get_news with 404. With every ebook unrecommended,
        // the recommend query matches nothing, and the stub sets result false. In both cases
        // onResult only logs.
        stub.data.remove("news");
        for (JsonElement ebook : stub.data.getAsJsonArray("ebooks")) ebook.getAsJsonObject().addProperty("recommend", false);
        HomeActivity home = refresh();
        // The stem is the failure message, so a mismatch names its section. Only news and
        // rec_ebook are expected hidden.
        for (Section section : SECTIONS) assertEquals(section.stem, !section.stem.matches("news|rec_ebook"), section.view(home, "layout_").isShown());
        // The socket is closed before use, so the proxy port now names a port with nothing
        // listening. Every request then ends in onFailure, and all sections are expected hidden.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        HomeActivity unreached = refresh();
        for (Section section : SECTIONS) assertFalse(section.view(unreached, "layout_").isShown());
    }

    @Test
    public void viewMoreLinksOpenTheirListsWhereTapsWorkAsOnHome() {
        HomeActivity home = home();
        for (Section section : SECTIONS) {
            // Each view-more link is expected to start its list screen with a title and type
            // extra, which the screen is then built from.
            section.view(home, "layout_view_more_").performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            Activity screen = buildActivity(section.screen, intent).setup().get();
            assertEquals(section.screen.getName(), intent.getComponent().getClassName());
            assertEquals(intent.getStringExtra(KEY_BUNDLE_TITLE), text(screen.findViewById(R.id.txt_title)));
            RecyclerView list = screen.findViewById(R.id.recycler_view);
            // Waits for the adapter that load's callback installs.
            assertTrue(idleUntil(() -> list.getAdapter() != null, 100));
            assertEquals(List.of(section.titles), titles(list));
            assertTapOpens(section, screen, list);
        }
    }

    @Test
    public void detailScreensShowTheItemWithTheirNid() {
        assertEquals("Learning Java", detailTitle(BookDetailActivity.class, "22", 100));
        assertEquals("Science for kids", detailTitle(VideoDetailActivity.class, "32", 100));
        // No item has nid 99, so the stub returns an empty output with result false, and the title
        // is never set. Ten tries suffice, since the empty title is the expected state.
        assertEquals("", detailTitle(BookDetailActivity.class, "99", 10));
    }

    private String detailTitle(Class<? extends Activity> screen, String nid, int tries) {
        // BookDetailActivity's content view is its title TextView.
        View title = content(buildActivity(screen, new Intent().putExtra(KEY_BUNDLE_NID, nid)).setup().get());
        idleUntil(() -> !text(title).isEmpty(), tries);
        return text(title);
    }
}
