package co.norrilin.android.viewmodel;

/**
 * Declares the like-count getter that the feed item view models here declare they implement.
 */
public interface NewLovable {
    int getLikeCount();
}
