/*
 * A long press switches CreationActivity into selection mode: it hides the default action layout,
 * shows the selection layout and toggles the pressed item. Returning true consumes the press, so
 * no ordinary click follows it.
 */
package nortavel.photo.frame.music.activity;

import android.view.View;

class CreationItemLongClickListener implements View.OnLongClickListener {

    final CreationActivity.CreationAdapter adapter;

    CreationItemLongClickListener(CreationActivity.CreationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.creationActivity.selectionMode = true;
        adapter.creationActivity.defaultActionLayout.setVisibility(View.GONE);
        adapter.creationActivity.selectionActionLayout.setVisibility(View.VISIBLE);
        // get current selected item position
        int selectedItemPosition = adapter.creationActivity.recyclerView.getChildAdapterPosition(v);
        adapter.creationActivity.toggleSelection(selectedItemPosition);
        return true;
    }
}
