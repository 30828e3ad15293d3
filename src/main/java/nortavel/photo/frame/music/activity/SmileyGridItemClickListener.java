/*
 * Records a tapped smiley cell into SmileyActivity's hasSelection and selectedPosition fields,
 * highlights the tapped view immediately and marks that position checked in the grid. The
 * activity's adapter reads selectedPosition to redraw the highlight on later binds.
 */
package nortavel.photo.frame.music.activity;

import android.view.View;
import android.widget.AdapterView;

import nortavel.photo.frame.music.R;

class SmileyGridItemClickListener implements AdapterView.OnItemClickListener {

    final SmileyActivity activity;

    SmileyGridItemClickListener(SmileyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.hasSelection = true;
        activity.selectedPosition = position;
        view.setBackgroundResource(R.drawable.smiley_selector);
        activity.gridView.setItemChecked(position, true);
    }
}
