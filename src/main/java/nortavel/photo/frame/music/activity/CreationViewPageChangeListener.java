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
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int pos) {
        try {
            if (CreationViewActivity.filePaths.length > 0) {
                activity.updatePreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
