/*
 * Runnable that sends the given composer activity home by calling its navigateToHome when run.
 */
package co.norrilin.android.ui.appreciation;

class RecognitionComposerActivity$3 implements Runnable {
    final RecognitionComposerActivity activity;

    RecognitionComposerActivity$3(RecognitionComposerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigateToHome();
    }
}
