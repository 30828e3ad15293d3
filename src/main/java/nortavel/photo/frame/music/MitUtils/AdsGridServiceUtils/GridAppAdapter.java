/*
 * Binds GridAppItem entries to grid cells, each showing a network-loaded icon and an app name.
 * getView inflates the given layout only when no recycled cell is passed in and caches its two
 * views in a ViewHolder tag. On every call it fills them from the item at that position, loading
 * the icon through the shared Volley ImageLoader.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

import nortavel.photo.frame.music.R;

public class GridAppAdapter  extends ArrayAdapter<GridAppItem> {

    private int layoutResId;
    Context context;
    ArrayList<GridAppItem> items = new ArrayList<>();

    public GridAppAdapter(Context context, int layoutResourceId,  ArrayList<GridAppItem> items) {

        super(context, layoutResourceId, items);

        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {

            // Casting context to Activity means the adapter must be built with an Activity, as
            // TrendingAppActivity does; any other Context throws ClassCastException here.
            final LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
            // Passing parent with attachToRoot false gives the cell the grid's layout params
            // without adding it to the grid here.
            convertView = layoutInflater.inflate(layoutResId, parent, false);

            holder = new ViewHolder();

            holder.icon = (NetworkImageView) convertView
                    .findViewById(R.id.appicon);
            holder.name =(TextView)convertView.findViewById(R.id.txt_grid_appname);


            convertView.setTag(holder);
        } else {
            // Recycled cells reuse the cached views and skip findViewById.
            holder = (ViewHolder) convertView.getTag();
        }

        GridAppItem item = items.get(position);

        com.android.volley.toolbox.ImageLoader imageLoader = AppController.getInstance().getImageLoader();


        // Set on every bind, so a recycled cell switches to this item's icon instead of keeping
        // the previous one.
        holder.icon.setImageUrl(item.getIconUrl(), imageLoader);
        holder.name.setText(item.getName());


        return convertView;
    }

    private class ViewHolder {

        NetworkImageView icon;
        TextView name;
    }
}
