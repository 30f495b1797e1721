package com.ixrevel.einvoicegenerator.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of the invoice and estimate lists. Each tab's title carries the count label given with it,
 * e.g. "All (12)".
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();
    private final List<String> countList = new ArrayList<>();
    /**
     * The fragment the pager really shows at each position. After the view is recreated the
     * FragmentManager hands back its restored fragments, not the ones added here.
     */
    private final List<Fragment> liveFragments = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title, String count) {
        fragmentList.add(fragment);
        titleList.add(title);
        countList.add(count);
        liveFragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position) + " " + countList.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        liveFragments.set(position, fragment);
        return fragment;
    }

    /**
     * The live fragment at any position, the visible one or not.
     */
    public Fragment getCurrentFragment(int position) {
        return liveFragments.get(position);
    }
}
