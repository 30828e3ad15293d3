/*
 * "My creations": the saved pictures of the creations folder in a grid, newest first. A tap opens
 * CreationViewActivity at that picture; a long press enters selection mode, where taps toggle
 * pictures and the delete control removes the selected ones after a confirm dialog. Back shows
 * the interstitial when one is loaded, then returns to the launcher.
 */
package nortavel.photo.frame.music.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import nortavel.photo.frame.music.R;

public class CreationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * True after a long press; taps then toggle pictures instead of opening them.
     */
    boolean selectionMode = false;
    /**
     * The creations folder, handed to CreationViewActivity as the "filepath" extra.
     */
    String filePath;
    RecyclerView recyclerView;
    View defaultActionLayout;
    View selectionActionLayout;
    View deleteButton;
    AdView adView;
    InterstitialAd interstitialAd;
    CreationAdapter adapter;
    /**
     * Adapter positions of the selected pictures.
     */
    SparseBooleanArray selectedItems = new SparseBooleanArray();

    /**
     * The one folder where FinalActivity saves and the creations screens read: the app's own
     * Pictures folder on external storage, which needs no storage permission.
     */
    public static File getCreationsFolder(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /**
     * Paths of the PNG and JPEG files in the folder, newest first; an unreadable folder gives
     * none.
     */
    static String[] listCreations(String folder) {
        File[] files = new File(folder).listFiles();
        if (files == null) {
            return new String[0];
        }
        ArrayList<File> images = new ArrayList<>();
        for (File file : files) {
            if (file.getName().toLowerCase().matches(".*\\.(png|jpe?g)")) {
                images.add(file);
            }
        }
        // Newest first; files of the same time fall back to name order, newest name first.
        Collections.sort(images, (a, b) -> a.lastModified() != b.lastModified()
                ? Long.compare(b.lastModified(), a.lastModified()) : b.getName().compareTo(a.getName()));
        String[] paths = new String[images.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = images.get(i).getAbsolutePath();
        }
        return paths;
    }

    /**
     * Grid adapter over the pictures' paths; selected pictures show the selection mark.
     */
    public static class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.CreationViewHolder> {
        final CreationActivity creationActivity;
        final ArrayList<String> items;

        CreationAdapter(CreationActivity creationActivity, ArrayList<String> items) {
            this.creationActivity = creationActivity;
            this.items = items;
        }

        @Override
        public CreationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.creation_item, parent, false);
            return new CreationViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CreationViewHolder holder, int position) {
            Glide.with(creationActivity).load(new File(items.get(position))).centerCrop().into(holder.imageView);
            holder.selectedMark.setVisibility(creationActivity.selectedItems.get(position) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new CreationItemClickListener(this, holder));
            holder.itemView.setOnLongClickListener(new CreationItemLongClickListener(this));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class CreationViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            View selectedMark;

            CreationViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.img_creation);
                selectedMark = itemView.findViewById(R.id.txt_selected_creation);
            }
        }
    }

    /**
     * Lists the folder again and leaves selection mode, since the positions change.
     */
    final void loadCreations() {
        this.selectedItems.clear();
        this.selectionMode = false;
        this.defaultActionLayout.setVisibility(View.VISIBLE);
        this.selectionActionLayout.setVisibility(View.GONE);
        this.adapter = new CreationAdapter(this, new ArrayList<>(Arrays.asList(listCreations(this.filePath))));
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Selects or unselects the picture at position; unselecting the last one leaves selection
     * mode.
     */
    final void toggleSelection(int position) {
        if (this.selectedItems.get(position)) {
            this.selectedItems.delete(position);
        } else {
            this.selectedItems.put(position, true);
        }
        this.adapter.notifyItemChanged(position);
        if (this.selectedItems.size() == 0) {
            loadCreations();
        }
    }

    final void deleteSelectedItems() {
        for (int i = 0; i < this.selectedItems.size(); i++) {
            new File(this.adapter.items.get(this.selectedItems.keyAt(i))).delete();
        }
        loadCreations();
    }

    /**
     * Returns to the launcher, reusing the one already in the back stack.
     */
    final void showNextScreen() {
        Intent intent = new Intent(this, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_delete_creation) {
            new AlertDialog.Builder(this)
                    .setTitle("Delete")
                    .setMessage("Delete the selected pictures?")
                    .setPositiveButton("DELETE", new CreationDeleteConfirmListener(this))
                    .setNegativeButton("CANCEL", new CreationDismissListener(this))
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        // A loaded interstitial is shown first; CreationAdCloseListener then leaves as below.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            finish();
            showNextScreen();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        this.recyclerView = findViewById(R.id.recycler_creation);
        this.defaultActionLayout = findViewById(R.id.layout_default_action);
        this.selectionActionLayout = findViewById(R.id.layout_selection_action);
        this.deleteButton = findViewById(R.id.btn_delete_creation);
        this.adView = findViewById(R.id.banner_adView);
        this.deleteButton.setOnClickListener(this);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.filePath = getCreationsFolder(this).getAbsolutePath();
        this.adView.setAdListener(new CreationAdListener(this));
        this.adView.loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new InterstitialAd(this);
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            this.interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
            this.interstitialAd.setAdListener(new CreationAdCloseListener(this));
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The viewer may have deleted pictures meanwhile.
        loadCreations();
    }
}
