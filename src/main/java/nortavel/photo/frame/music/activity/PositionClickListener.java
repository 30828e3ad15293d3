/*
 * Click handler for one frame in EditActivity.FrameAdapter: it records its fixed position as the
 * adapter's activity's frameIndex, then shows the frame at that index.
 */
package nortavel.photo.frame.music.activity;

import android.view.View;

class PositionClickListener
    implements android.view.View.OnClickListener
{

    final EditActivity.FrameAdapter adapter;
    final int position;

    @Override
    public void onClick(View view)
    {
        EditActivity activity = (EditActivity) adapter.context;
        activity.frameIndex = position;
        activity.showFrame(activity.frameIndex);
    }

    PositionClickListener(EditActivity.FrameAdapter frameAdapter, int position)
    {
        adapter = frameAdapter;
        this.position = position;
    }
}
