/*
 * Full-screen photo viewer that reads a list of path strings and a start index from the launching
 * Intent and shows them as swipeable pages. Each page is a new ImageView filled by Glide, from
 * disk for paths starting with "/" and from a fixed server base otherwise. Tapping any page closes
 * the activity.
 */
package com.fenrivex.android.activity.system.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenrivex.android.R;
import com.fenrivex.android.base.BaseActivity;

import java.io.File;
import java.util.List;

/**
 * 查看大图：本地图片或服务器图片，左右滑动切换，点击关闭
 */
public class ShowPhotoActivity extends BaseActivity {

    private ViewPager mViewPager;
    private List<String> imageList;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_show_photo);
    }

    @Override
    public void initView() {
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        // Unchecked cast: the "imageList" extra must be a serializable List of String. If it is
        // absent, the list is null and getCount reports zero pages.
        imageList = (List<String>) getIntent().getSerializableExtra("imageList");
        mViewPager.setAdapter(new PhotoPagerAdapter());
        // Set after the adapter so the pager has pages to move to; with no "position" extra the
        // viewer starts on the first image.
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    public void setListener() {
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageList == null ? 0 : imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page key is the ImageView itself, so identity comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ShowPhotoActivity.this);
            String path = imageList.get(position);
            // 本地路径直接加载，否则为服务器上的相对文件名
            Glide.with(ShowPhotoActivity.this)
                    .load(path.startsWith("/") ? new File(path) : "http://203.0.113.10:82/" + path)
                    .into(imageView);
            // Tapping the image finishes the activity, returning to the previous screen.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The view must be added to the container before it is returned, because ViewPager
            // uses the returned object as the page key.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are not cached, so swiping back to a removed page builds a new ImageView and
            // loads the image through Glide again.
            container.removeView((View) object);
        }
    }
}
