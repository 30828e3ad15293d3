/*
 * Mutable box for a single int value, read and replaced through its getter and setter.
 */
package nortavel.photo.frame.music.ShapeUtils;

public class ProgressHolder {
    int value;

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public ProgressHolder(int value) {
        this.value = value;
    }
}
