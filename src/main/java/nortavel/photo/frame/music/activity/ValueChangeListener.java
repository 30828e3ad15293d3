/*
 * Records each value reported through callback a in the activity's effectValue, replacing the
 * previous value.
 */
package nortavel.photo.frame.music.activity;

class ValueChangeListener implements com.lyrebirdstudio.lyrebirdlibrary.o.b_2 {

    final EditActivity activity;

    ValueChangeListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int value) {
        activity.effectValue = value;
    }
}
