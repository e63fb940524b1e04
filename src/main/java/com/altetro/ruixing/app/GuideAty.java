/*
 * Runs a three-page swipe guide. Opening it sets the firstIn preference to false, then it inflates
 * three page layouts into a list that the ViewPager adapter serves. Tapping the image on the third
 * page opens the login screen and closes the guide. The page listener records the selected
 * position in currentIndex.
 */
package com.altetro.ruixing.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altetro.ruixing.R;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideAty extends BaseActivity implements ViewPager.OnPageChangeListener {
    private int currentIndex;// 当前页面的索引
    private List<View> mList;
    public GuideAty() {
        // Filled once by initView, and the adapter reads this same list, so each page keeps one
        // view for the activity's life.
        mList = new ArrayList<View>();
    }
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_guide);
        // Written as soon as the guide opens, before any page has been viewed.
        SharePreferenceUtils.setBoolean(mContext, "firstIn", false);
        initView();
        initPoint();
    }

    // 初始化设置当前位置为0
    private void initPoint() {
        currentIndex = 0;
    }

    // 记录当前页面的索引
    private void setCurrentPoint(int index) {
        this.currentIndex = index;
    }

    private void initView() {//引导页
        ViewPager mViewPager = findViewById(R.id.viewpager);
        // Inflated with no parent so the adapter can attach each view to the pager itself.
        mList.add(getLayoutInflater().inflate(R.layout.layout1, null));
        mList.add(getLayoutInflater().inflate(R.layout.layout2, null));
        mList.add(getLayoutInflater().inflate(R.layout.layout3, null));
        // Index 2 is the third and last page, the only one given a click handler.
        ImageView im = mList.get(2).findViewById(R.id.iv_qicheng);
        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//最后一页的点击事件
                startActivity(LoginAty.class);
                finish();
            }
        });
        mViewPager.addOnPageChangeListener(this);// 注册监听

        // Set after the list is filled, because getCount returns the list size.
        mViewPager.setAdapter(new MyPagerAdapter());

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // 记录当前选中的页面
    public void onPageSelected(int position) {
        setCurrentPoint(position);
    }

    class MyPagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView(mList.get(position));
        }

        /**
         * Hands back the stored view itself rather than a new one, which is why isViewFromObject
         * can compare by identity.
         */
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mList.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
