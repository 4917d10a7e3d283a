/*
 * Callback for the seek gestures of a RangeSeekBarView in four stages: start, move, end and stop.
 * Each stage passes the bar, a time in milliseconds and a float position.
 */
package co.norrilin.android.v2.util.videotrimmer.interfaces;

import co.norrilin.android.v2.util.videotrimmer.view.RangeSeekBarView;

public interface OnRangeSeekBarListener {
    void onSeekStart(RangeSeekBarView rangeSeekBarView, int currentMillisecond, float pos);

    void onSeekMove(RangeSeekBarView rangeSeekBarView, int currentMillisecond, float pos);

    void onSeekEnd(RangeSeekBarView rangeSeekBarView, int currentMillisecond, float pos);

    void onSeekStop(RangeSeekBarView rangeSeekBarView, int currentMillisecond, float pos);
}
