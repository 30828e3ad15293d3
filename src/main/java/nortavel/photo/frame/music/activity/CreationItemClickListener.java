/*
 * Handles a tap on one item in CreationActivity's list, branching on the activity's selectionMode
 * flag. Outside selection mode, it opens CreationViewActivity with the folder filePath, the
 * adapter's item count and this holder's position. In selection mode, the tap toggles that item's
 * selection instead. Any exception is caught and printed, so a failed tap has no visible effect.
 */
package nortavel.photo.frame.music.activity;

import android.content.Intent;
import android.view.View;

class CreationItemClickListener implements View.OnClickListener {

    final CreationActivity.CreationAdapter itemHolder;
    /**
     * Despite its name, this holds the view holder, and its position is sent as the position
     * extra.
     */
    final CreationActivity.CreationAdapter.CreationViewHolder itemPosition;

    CreationItemClickListener(CreationActivity.CreationAdapter itemHolder, CreationActivity.CreationAdapter.CreationViewHolder itemPosition) {
        this.itemHolder = itemHolder;
        this.itemPosition = itemPosition;
    }

    @Override
    public void onClick(View v) {
        try {
            if (!itemHolder.creationActivity.selectionMode) {
                Intent intent = new Intent(itemHolder.creationActivity.getApplicationContext(), CreationViewActivity.class);
                intent.putExtra("filepath", itemHolder.creationActivity.filePath);
                intent.putExtra("size", itemHolder.items.size());
                intent.putExtra("position", itemPosition.getAdapterPosition());
                itemHolder.creationActivity.startActivity(intent);
            } else {
                int selectedItemPosition = itemHolder.creationActivity.positionHelper.getChildAdapterPosition(v);
                itemHolder.creationActivity.toggleSelection(selectedItemPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
