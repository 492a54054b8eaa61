package fr.pcsoft.wdjava.toast;

import fr.pcsoft.wdjava.thread.ThreadUtils;

public class ToastDisplay {
    public static final void show(String message, int duration, int vertical, int horizontal) {
        ThreadUtils.runOnUiThread(new ToastRunnable(message, duration, vertical, horizontal));
    }
}
