package co.norrilin.android.viewmodel;

/**
 * Marker interface for view models that carry tags.
 */
public interface Taggable {

}
