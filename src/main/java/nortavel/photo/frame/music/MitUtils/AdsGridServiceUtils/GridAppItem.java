/*
 * Plain holder for one promoted app's name, package and icon URL, plus a static list slot that the
 * ad parsers point at their current list so other code can reach it.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public class GridAppItem {

    public static  ArrayList<GridAppItem> items= new ArrayList<>();

    public static void setItems(ArrayList<GridAppItem> items) {
        // Stores the reference, not a copy, so later changes to the caller's list show through
        // getItems.
        GridAppItem.items = items;
    }

    public static  ArrayList<GridAppItem> getItems() {
        return items;
    }

    /**
     * Empty-string defaults make an unset field display as blank rather than null.
     */
    String name="", packageName="", iconUrl="";

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
