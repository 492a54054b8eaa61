// Stand-in for the missing runtime: the progress bar that a LoadingTask shows while it loads.
package fr.pcsoft.wdjava.ui.bitmap;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

final class TaskProgressBar extends ProgressBar {
	TaskProgressBar(LoadingTask task, Context context, AttributeSet attributes, int style) {
		super(context, attributes, style);
		setIndeterminate(true);
	}
}
