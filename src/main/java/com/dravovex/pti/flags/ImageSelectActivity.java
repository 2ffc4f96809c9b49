/*
 * Hosts a ViewPager whose pages come from StickerType: one GogglesFragment per constant, placed at
 * the constant's ordinal and titled with its name. The pages sit below an ImageView that shows
 * whichever sticker was last handed to setImage. Adding or reordering enum constants changes the
 * pages and their order with no change here.
 */
package com.dravovex.pti.flags;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.dravovex.pti.flags.fragments.GogglesFragment;

/**
 * The start: one sticker page per StickerType, below the sticker picked so far.
 */
public class ImageSelectActivity extends AppCompatActivity {

    private ImageView ivImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_select);
        ivImage = findViewById(R.id.ivImage);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // FragmentPagerAdapter keeps the fragments it makes in the fragment manager and reuses
        // them, so getItem runs only the first time a page is needed.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return GogglesFragment.newInstance(StickerType.values()[position]);
            }

            @Override
            public int getCount() {
                return StickerType.values().length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return StickerType.values()[position].name();
            }
        });
    }

    public void setImage(int imageId) {
        ivImage.setImageResource(imageId);
    }
}
