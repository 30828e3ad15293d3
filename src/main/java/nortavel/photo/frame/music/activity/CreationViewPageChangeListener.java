/*
 * Refreshes CreationViewActivity's preview from onPageSelected, but only while the static
 * filePaths array is non-empty. Scroll-state changes and scrolling do nothing, and any exception
 * during the refresh is printed.
 */
package nortavel.photo.frame.music.activity;

import android.support.v4.view.ViewPager;

class CreationViewPageChangeListener implements ViewPager.OnPageChangeListener {

    final CreationViewActivity activity;

    CreationViewPageChangeListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        try {
            if (CreationViewActivity.filePaths.length > 0) {
                activity.updatePreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
