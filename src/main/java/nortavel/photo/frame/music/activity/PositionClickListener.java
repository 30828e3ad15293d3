/*
 * Click handler for one frame in EditActivity.FrameAdapter: it records its fixed position as the
 * adapter's activity's spareIndex, then shows the frame at that index.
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
        activity.spareIndex = position;
        activity.showFrame(activity.spareIndex);
    }

    PositionClickListener(EditActivity.FrameAdapter frameAdapter, int i)
    {
        adapter = frameAdapter;
        position = i;
    }
}
