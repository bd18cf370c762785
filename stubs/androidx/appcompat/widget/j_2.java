package androidx.appcompat.widget;

import work.WorkController;

// Stand-in for WorkManager's prune task (an R8-named library internal the notification library's
// cancel tasks queue after a cancel): prunes finished work through the app's WorkManager.
public final class j_2 implements Runnable {
    private final WorkController controller;

    public j_2(WorkController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.workManager.pruneWork();
    }
}
