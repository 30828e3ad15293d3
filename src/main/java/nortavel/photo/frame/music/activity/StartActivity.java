/*
 * The launcher screen. Start asks for the storage permissions, picks a photo from the gallery and
 * opens EditActivity with its URI as the "FINAL_URI" extra; the other controls open the creations,
 * settings and trending screens. It is the AdsGridManager's listener, so the promoted apps (ad
 * type 1) fill its grid, and back shows the exit dialog of AdsDialogController.
 */
package nortavel.photo.frame.music.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

import nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils.AdsDialogController;
import nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils.AdsGridManager;
import nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils.GridAppAdapter;
import nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils.GridAppItem;
import nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils.TrendingAppActivity;
import nortavel.photo.frame.music.MitUtils.LinkUtils;
import nortavel.photo.frame.music.R;

/**
 * Permission handling comes from RuntimePermissionsActivity; this class supplies the request and
 * both answers, and the click, ads and grid-item interfaces let one object serve every control on
 * the screen.
 */
public class StartActivity extends RuntimePermissionsActivity implements View.OnClickListener,
        AdsGridManager.AdsListener, AdapterView.OnItemClickListener {

    AdsGridManager adsGridManager;
    GridView adsGridView;
    /**
     * Starts empty and is replaced by the list onAdsLoaded receives; the grid's adapter is built
     * on that same list, so a position in onItemClick indexes the app drawn there.
     */
    ArrayList<GridAppItem> adsItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        adsGridView = findViewById(R.id.ads_gridview);
        adsGridView.setOnItemClickListener(this);
        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.btn_creations).setOnClickListener(this);
        findViewById(R.id.btn_settings).setOnClickListener(this);
        findViewById(R.id.btn_trending).setOnClickListener(this);
        // Requests start at once when online; the grid fills in onAdsLoaded.
        adsGridManager = new AdsGridManager(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_start:
                // Start opens no gallery itself: when both permissions are held,
                // onPermissionsGranted runs at once, otherwise the system asks and the answer
                // comes back through onRequestPermissionsResult.
                requestStoragePermissions();
                break;
            case R.id.btn_creations:
                startActivity(new Intent(this, CreationActivity.class));
                break;
            case R.id.btn_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.btn_trending:
                startActivity(new Intent(this, TrendingAppActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void requestStoragePermissions() {
        // Request code 200 travels with the request, but neither answer method reads it.
        checkAndRequestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 200);
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setType("image/*");
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(pick, 1);
    }

    /**
     * A refusal does nothing, so the launcher stays as it was and a later tap on Start runs the
     * check again.
     */
    @Override
    public void onPermissionsDenied(int requestCode) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick gives a result other than RESULT_OK or no data, and then the editor is
        // not opened; a picked URI goes to EditActivity as a string.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent edit = new Intent(this, EditActivity.class);
            edit.putExtra("FINAL_URI", data.getData().toString());
            startActivity(edit);
        }
    }

    @Override
    public void onAdsLoaded(ArrayList<GridAppItem> arrayList) {
        adsItems = arrayList;
        // The grid is made visible only once apps arrive; AdsFlowTest checks that it is VISIBLE
        // after they load.
        adsGridView.setVisibility(View.VISIBLE);
        adsGridView.setAdapter(new GridAppAdapter(this, R.layout.ads_griditem, adsItems));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String packageName = adsItems.get(position).getPackageName();
        // The click is reported through the manager before the store page opens; AdsFlowTest waits
        // for this count to rise by one.
        adsGridManager.updateClickCount(packageName);
        LinkUtils.openPlayStore(this, packageName);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back alone never finishes the launcher; the
        // dialog's yes button does, and its no button only dismisses it, as AdsFlowTest checks.
        new AdsDialogController(this).showBackDialog();
    }
}
