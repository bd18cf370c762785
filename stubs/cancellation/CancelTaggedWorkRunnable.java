// Stand-in for WorkManager's cancel-by-tag task (an R8-named library internal): cancels all work
// with that tag through the app's WorkManager.
package cancellation;

import work.WorkController;

public final class CancelTaggedWorkRunnable implements Runnable {
    private final WorkController controller;
    private final String tag;

    public CancelTaggedWorkRunnable(WorkController controller, String tag, int kind) {
        this.controller = controller;
        this.tag = tag;
    }

    @Override
    public void run() {
        controller.workManager.cancelAllWorkByTag(tag);
    }
}
