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

    final CreationActivity.CreationAdapter adapter;
    /**
     * The tapped item's holder; its position is sent as the position extra.
     */
    final CreationActivity.CreationAdapter.CreationViewHolder holder;

    CreationItemClickListener(CreationActivity.CreationAdapter adapter, CreationActivity.CreationAdapter.CreationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            if (!adapter.creationActivity.selectionMode) {
                Intent intent = new Intent(adapter.creationActivity.getApplicationContext(), CreationViewActivity.class);
                intent.putExtra("filepath", adapter.creationActivity.filePath);
                intent.putExtra("size", adapter.items.size());
                intent.putExtra("position", holder.getAdapterPosition());
                adapter.creationActivity.startActivity(intent);
            } else {
                int selectedItemPosition = adapter.creationActivity.recyclerView.getChildAdapterPosition(v);
                adapter.creationActivity.toggleSelection(selectedItemPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
