/*
 * A long press switches CreationActivity into selection mode: it hides the default action layout,
 * shows the selection layout and toggles the pressed item. Returning true consumes the press, so
 * no ordinary click follows it.
 */
package nortavel.photo.frame.music.activity;

import android.view.View;

class CreationItemLongClickListener implements View.OnLongClickListener {

    final CreationActivity.CreationAdapter itemHolder;

    CreationItemLongClickListener(CreationActivity.CreationAdapter itemHolder) {
        this.itemHolder = itemHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        itemHolder.creationActivity.selectionMode = true;
        itemHolder.creationActivity.defaultActionLayout.setVisibility(View.GONE);
        itemHolder.creationActivity.selectionActionLayout.setVisibility(View.VISIBLE);
        // get current selected item position
        int selectedItemPosition = itemHolder.creationActivity.positionHelper.getChildAdapterPosition(v);
        itemHolder.creationActivity.toggleSelection(selectedItemPosition);
        return true;
    }
}
