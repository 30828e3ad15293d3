/*
 * Empty package-private class with no fields or methods.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

class AdsPlaceholder {
}
