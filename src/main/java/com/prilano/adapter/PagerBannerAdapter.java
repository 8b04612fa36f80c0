/*
 * Gives a ViewPager one BannerFragment per banner. Only the banner's title travels, in the
 * fragment arguments, so FragmentStatePagerAdapter can rebuild a page from saved state without the
 * list.
 */
package com.prilano.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ilovelibrary.v3.patch1.blw.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

public class PagerBannerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Banner> bannerList;

    public PagerBannerAdapter(FragmentManager fm, int behavior, ArrayList<Banner> bannerList) {
        super(fm, behavior);
        this.bannerList = bannerList;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // The key "title" must match the one BannerFragment reads in onViewCreated.
        args.putString("title", bannerList.get(position).getTitle());
        Fragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    public static class BannerFragment extends Fragment {
        public BannerFragment() {
            // The layout constructor makes Fragment inflate item_content itself; onViewCreated
            // then casts that root to TextView.
            super(R.layout.item_content);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            ((TextView) view).setText(requireArguments().getString("title"));
        }
    }
}
