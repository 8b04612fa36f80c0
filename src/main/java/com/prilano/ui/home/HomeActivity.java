/*
 * Builds a home screen of horizontal content rows (banner pager, news, popular/new/recommended
 * ebooks, popular/new videos), a side drawer and "view more" links, then immediately hands off to
 * MainhomeActivity and finishes itself. The layout comes from a view binding created in onCreate,
 * and every later method reads views through that shared binding field. Row data is loaded only
 * from the swipe-to-refresh listener: requestDataFromApi fires seven independent asynchronous
 * Retrofit calls, and each callback either hides its row or shows it and passes the list to the
 * matching setup method. Item taps open a detail activity by node id, or a Custom Tab for news.
 */
package com.prilano.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.blw.R;
import com.ilovelibrary.v3.patch1.blw.databinding.ActivityHomeBinding;
import com.prilano.adapter.BannerIndicatorAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banner;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implementing Constant gives unqualified access to API_URL, SITE_URL, the ORDERBY values and the
 * KEY_BUNDLE keys used below. One onNavigationItemSelected method satisfies both the drawer and
 * bottom-navigation listener interfaces, since their signatures match.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener, Constant {

    private final String TAG = HomeActivity.class.getName();
    private View rootView;
    private ActivityHomeBinding binding;
    private Menu menu;
    /**
     * Both orderby values are copied from Constant once and appended as the orderby query
     * parameter; the new-ebook and new-video requests send no orderby at all.
     */
    private String orderbyPopular = ORDERBY_POPULAR;
    private String orderbyRecommend = ORDERBY_RECOMMEND;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        // Listener setup runs before setupHome, so the binding is fully wired even though the
        // activity finishes at the end of onCreate.
        setupAppbar();

        setupOnRefresh();

        setupViewMore();

        // Must stay last: it calls finish(), so any setup placed after it would run on an activity
        // that is already closing.
        setupHome();
    }

    /**
     * Redirects to MainhomeActivity with the relative URL "mobile/" and a login flag set to true,
     * then closes this screen.
     */
    public void setupHome(){
        startActivity(new Intent(getApplicationContext(), MainhomeActivity.class).putExtra(KEY_BUNDLE_URL, "mobile/").putExtra(KEY_BUNDLE_LOGIN, true));
        // finish() removes this activity from the back stack, so pressing back in the next screen
        // does not return here.
        finish();
        // Passing 0 for both animations makes the switch instant instead of playing the default
        // transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Only the settings item starts an activity; any other item just closes the drawer. Returning
     * true marks the item as handled so the view shows it as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_setting_display) {
            startActivity(new Intent(HomeActivity.this, SettingActivity.class));
        }
        // The drawer is closed for every item, including ones with no action.
        binding.drawerLayout.closeDrawer(binding.sideNavView);
        return true;
    }

    private void setupOnRefresh() {
        // requestDataFromApi only enqueues calls and returns at once, so the spinner is cleared
        // right away rather than when the responses arrive.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            requestDataFromApi();
            if (binding.swipeRefreshLayout.isRefreshing())
                binding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    /**
     * The seven calls are independent and complete in any order; each callback touches only its
     * own row layout, so no ordering between them is needed.
     */
    private void requestDataFromApi() {
        requestBanner();

        requestNews();

        requestPopularEbook();

        requestNewEbook();

        requestRecEbook();

        requestPopularVideo();

        requestNewVideo();
    }

    /**
     * Each request method builds its own Retrofit instance with a Gson converter; none of them
     * share a client.
     */
    private void requestBanner() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_URL).addConverterFactory(GsonConverterFactory.create()).build();
        MyServices myServices = retrofit.create(MyServices.class);
        // The full URL is passed to the service method, so the base URL given to the builder is
        // not combined with a path here; uid comes from Utils.getUid().
        Call<Banners> bannerList = myServices.getBanners(API_URL + "/get_banners.json?uid=" + Utils.getUid());
        bannerList.enqueue(new Callback<Banners>() {
            @Override
            public void onResponse(Call<Banners> call, Response<Banners> response) {
                // A non-2xx status hides the row and returns before the body is read.
                if (!response.isSuccessful()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                    return;
                }
                // A 2xx body whose result flag is false also hides the row; only a true flag shows
                // it and fills it with getOutput().
                if (!response.body().isResult()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                } else {
                    binding.layoutBanner.setVisibility(View.VISIBLE);
                    setupBanner(response.body().getOutput());
                }


            }

            // onFailure covers network and conversion errors; the visibility change is wrapped so
            // an exception here is swallowed instead of propagating out of the callback.
            @Override
            public void onFailure(Call<Banners> call, Throwable t) {
                Log.d(TAG, "Request banner data fail : " + t);
                try {
                    binding.layoutBanner.setVisibility(View.GONE);
                } catch (Exception ee) {
                }
            }
        });
    }

    /**
     * Same request and visibility pattern as requestBanner, applied to the news row and the
     * get_news endpoint.
     */
    private void requestNews() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_URL).addConverterFactory(GsonConverterFactory.create()).build();
        MyServices myServices = retrofit.create(MyServices.class);
        Call<ArrayNews> newsList = myServices.getArrayNews(API_URL + "/get_news.json?uid=" + Utils.getUid());
        newsList.enqueue(new Callback<ArrayNews>() {
            @Override
            public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNews.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutNews.setVisibility(View.GONE);
                } else {
                    binding.layoutNews.setVisibility(View.VISIBLE);
                    setupNews(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<ArrayNews> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNews.setVisibility(View.GONE);
                } catch (Exception ee) {
                }
            }
        });
    }

    /**
     * Popular ebooks: same flow as the other requests, with the popular orderby value appended to
     * get_ebooks.
     */
    private void requestPopularEbook() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_URL).addConverterFactory(GsonConverterFactory.create()).build();
        MyServices myServices = retrofit.create(MyServices.class);
        Call<Contents> contents = myServices.getContents(API_URL + "/get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular);
        contents.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutPopularEbook.setVisibility(View.VISIBLE);
                    setupPopularEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } catch (Exception ee) {
                }
            }
        });
    }

    /**
     * New ebooks use get_ebooks with only the uid, so the list comes back in whatever default
     * order the endpoint applies.
     */
    private void requestNewEbook() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_URL).addConverterFactory(GsonConverterFactory.create()).build();
        MyServices myServices = retrofit.create(MyServices.class);
        Call<Contents> contents = myServices.getContents(API_URL + "/get_ebooks.json?uid=" + Utils.getUid());
        contents.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutNewEbook.setVisibility(View.VISIBLE);
                    setupNewEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } catch (Exception ee) {
                }
            }
        });
    }

    private void requestRecEbook() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_URL).addConverterFactory(GsonConverterFactory.create()).build();
        MyServices myServices = retrofit.create(MyServices.class);
        // The recommended list uses the orderbyRecommend value as its orderby parameter. Otherwise
        // it is the same as the other ebook requests.
        Call<Contents> contents = myServices.getContents(API_URL + "/get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyRecommend);
        contents.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutRecEbook.setVisibility(View.VISIBLE);
                    setupRecEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                }catch (Exception ee){}
            }
        });
    }

    /**
     * Popular videos mirror requestPopularEbook against get_videos, with the same orderby value.
     */
    private void requestPopularVideo() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_URL).addConverterFactory(GsonConverterFactory.create()).build();
        MyServices myServices = retrofit.create(MyServices.class);
        Call<Contents> contents = myServices.getContents(API_URL + "/get_videos.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular);
        contents.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } else {
                    binding.layoutPopularVideo.setVisibility(View.VISIBLE);
                    setupPopularVideo(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } catch (Exception ee) {
                }
            }
        });
    }

    /**
     * New videos mirror requestNewEbook: get_videos with only the uid parameter.
     */
    private void requestNewVideo() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_URL).addConverterFactory(GsonConverterFactory.create()).build();
        MyServices myServices = retrofit.create(MyServices.class);
        Call<Contents> contents = myServices.getContents(API_URL + "/get_videos.json?uid=" + Utils.getUid());
        contents.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } else {
                    binding.layoutNewVideo.setVisibility(View.VISIBLE);
                    setupNewVideo(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } catch (Exception ee) {
                }
            }
        });
    }

    private void setupAppbar() {
        setupSideNav();

        // The notification button gets a click listener with an empty body, so taps on it do
        // nothing.
        binding.appbar.layoutNotificationMenu.setOnClickListener(view -> {
        });
    }

    /**
     * Wires the hamburger button to open the drawer from the start edge and fills the drawer
     * header with the stored user name and email.
     */
    private void setupSideNav() {
        binding.appbar.layoutHamburgerMenu.
                setOnClickListener(view -> binding.drawerLayout.openDrawer(Gravity.START));

        binding.sideNavView.setNavigationItemSelectedListener(this);
        // Raises the navigation view above its siblings in drawing order within the drawer layout.
        binding.sideNavView.bringToFront();
        // Header index 0 is the first header view; the two text views are looked up inside it, not
        // in the activity layout.
        View hView = binding.sideNavView.getHeaderView(0);
        TextView txtUsername = hView.findViewById(R.id.txt_username_from_side_nav);
        TextView txtEmail = hView.findViewById(R.id.txt_email_from_side_nav);
        txtUsername.setText(Utils.getUserName());
        txtEmail.setText(Utils.getUserEmail());
    }

    /**
     * Sets up the banner pager, a row of indicator dots that tracks the selected page, and a
     * banner height tied to the screen width.
     */
    private void setupBanner(ArrayList<Banner> bannerList) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older visibility-hint callbacks for the banner
        // fragments.
        PagerBannerAdapter adapter = new PagerBannerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, bannerList);
        binding.viewPagerBanner.setAdapter(adapter);

        // The listener is added, not set, so each call to setupBanner adds one more listener to
        // the same pager.
        binding.viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled position : " + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected position : " + position);

                // setup indicator
                LinearLayoutManager layoutManager = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerViewIndicatorBanner.setLayoutManager(layoutManager);

                BannerIndicatorAdapter mAdapter;
                mAdapter = new BannerIndicatorAdapter(HomeActivity.this, bannerList, position);
                binding.recyclerViewIndicatorBanner.setAdapter(mAdapter);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "onPageScrollStateChanged state : " + state);
            }
        });

        //setup indicator
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewIndicatorBanner.setLayoutManager(layoutManager);

        BannerIndicatorAdapter mAdapter;
        // Position 0 marks the first dot, matching the page a newly set pager adapter shows.
        mAdapter = new BannerIndicatorAdapter(this, bannerList, 0);
        binding.recyclerViewIndicatorBanner.setAdapter(mAdapter);


        // The screen width in pixels comes from the default display's metrics.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        ViewGroup.LayoutParams params = binding.layoutBanner.getLayoutParams();

        // Height is 30% of the screen width (1.5/5); for example a 1080-pixel-wide screen gives
        // 1080 * 1.5 / 5 = 324 pixels, cast down to an int.
        params.height = (int) ( width * 1.5 / 5);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The layout params object is changed in place, so requestLayout is needed for the new
        // height to take effect.
        binding.layoutBanner.requestLayout();
    }

    /**
     * News row: a horizontal list whose item taps open the news page in a Custom Tab instead of an
     * in-app screen.
     */
    private void setupNews(ArrayList<News> newsList) {
        RecyclerView recyclerView = binding.recyclerViewNews;
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        NewsAdapter mAdapter = new NewsAdapter(this, newsList, 0);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setItemClickListener((position, news) -> {
            // The page URL is SITE_URL followed by "tm/news/" and the news node id, so SITE_URL
            // must end with a slash for the path to join correctly.
            String url = SITE_URL + "tm/news/" + news.getNid();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            //Toolbar color
            builder.setToolbarColor(getColor(R.color.colorMain));

            // Custom Tabs fall back to launching the URL through an ordinary browser intent when
            // no tab provider is installed.
            builder.build().launchUrl(this, Uri.parse(url));

        });

    }

    /**
     * Popular ebook row: a horizontal EbookAdapter list, with taps opening BookDetailActivity for
     * the tapped item's node id.
     */
    private void setupPopularEbook(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewPopularEbook;
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        EbookAdapter mAdapter = new EbookAdapter(this, contentArrayList, 0);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(HomeActivity.this, BookDetailActivity.class).putExtra(KEY_BUNDLE_NID,content.getNid()));
        });
    }

    /**
     * Identical to setupPopularEbook except that it fills the new-ebook list.
     */
    private void setupNewEbook(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewNewEbook;
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        EbookAdapter mAdapter = new EbookAdapter(this, contentArrayList, 0);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(HomeActivity.this, BookDetailActivity.class).putExtra(KEY_BUNDLE_NID,content.getNid()));
        });
    }

    /**
     * Identical to setupPopularEbook except that it fills the recommended-ebook list.
     */
    private void setupRecEbook(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewRecEbook;
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        EbookAdapter mAdapter = new EbookAdapter(this, contentArrayList, 0);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(HomeActivity.this, BookDetailActivity.class).putExtra(KEY_BUNDLE_NID,content.getNid()));
        });
    }

    /**
     * Video rows use VideoAdapter and open VideoDetailActivity with the node id under the same
     * KEY_BUNDLE_NID key the ebook rows use.
     */
    private void setupPopularVideo(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewPopularVideo;
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        VideoAdapter mAdapter = new VideoAdapter(this, contentArrayList, 0);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(HomeActivity.this, VideoDetailActivity.class).putExtra(KEY_BUNDLE_NID,content.getNid()));
        });
    }

    /**
     * Identical to setupPopularVideo except that it fills the new-video list.
     */
    private void setupNewVideo(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewNewVideo;
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        VideoAdapter mAdapter = new VideoAdapter(this, contentArrayList, 0);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(HomeActivity.this, VideoDetailActivity.class).putExtra(KEY_BUNDLE_NID,content.getNid()));
        });
    }

    /**
     * Each "view more" link opens a full list screen, passing a display title plus a type-action
     * string that selects which list to load; news passes only a title.
     */
    private void setupViewMore() {
        binding.layoutViewMoreNews.setOnClickListener( view -> {
            startActivity(new Intent(HomeActivity.this, ListNewsActivity.class).putExtra(KEY_BUNDLE_TITLE,"ข่าวประชาสัมพันธ์"));
        });

        binding.layoutViewMorePopularEbook.setOnClickListener( view -> {
            // The type-action strings ("popularEbook", "newEbook", "recEbook", "popularVideo",
            // "newVideo") are plain literals, so the receiving list activity must compare against
            // exactly these values.
            startActivity(new Intent(HomeActivity.this, ListEbookActivity.class).putExtra(KEY_BUNDLE_TITLE,"หนังสือยอดนิยม").putExtra(KEY_BUNDLE_TYPE_ACTION,"popularEbook"));
        });

        binding.layoutViewMoreNewEbook.setOnClickListener( view -> {
            startActivity(new Intent(HomeActivity.this, ListEbookActivity.class).putExtra(KEY_BUNDLE_TITLE,"หนังสือมาใหม่").putExtra(KEY_BUNDLE_TYPE_ACTION,"newEbook"));
        });

        binding.layoutViewMoreRecEbook.setOnClickListener( view -> {
            startActivity(new Intent(HomeActivity.this, ListEbookActivity.class).putExtra(KEY_BUNDLE_TITLE,"หนังสือแนะนำ").putExtra(KEY_BUNDLE_TYPE_ACTION,"recEbook"));
        });

        binding.layoutViewMorePopularVideo.setOnClickListener( view -> {
            startActivity(new Intent(HomeActivity.this, ListVideoActivity.class).putExtra(KEY_BUNDLE_TITLE,"วีดิโอยอดนิยม").putExtra(KEY_BUNDLE_TYPE_ACTION,"popularVideo"));
        });

        binding.layoutViewMoreNewVideo.setOnClickListener( view -> {
            startActivity(new Intent(HomeActivity.this, ListVideoActivity.class).putExtra(KEY_BUNDLE_TITLE,"วีดิโอมาใหม่").putExtra(KEY_BUNDLE_TYPE_ACTION,"newVideo"));
        });
    }
}
