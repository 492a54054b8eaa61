/*
 * Builds and shows an Android Toast when run after being posted by ToastDisplay. A fixed
 * line-break marker in the message is turned into newlines, and rich text becomes styled text.
 * Duration 1 selects the long length and any other value the short one. Vertical and horizontal
 * codes 0 and 2 place the toast at the top/left or bottom/right, and any other value centers it on
 * that axis. A centered axis has its default offset reset to 0, while edge placements keep the
 * toast's own offsets.
 */
package fr.pcsoft.wdjava.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.property.TextSetter;
import fr.pcsoft.wdjava.ui.property.RichTextDetector;

final class ToastRunnable implements Runnable {
    private static final String lineBreakMarker = decodeChars(prepareKey(""));
    final int duration;
    final int horizontal;
    final String message;
    final int vertical;

    @Override
    public void run() {
        int verticalGravity;
        CharSequence text = StringUtils.replace(this.message, lineBreakMarker, "\n");
        if (RichTextDetector.isRichText(text.toString())) {
            text = TextSetter.toStyledText(text.toString());
        }
        Context context = AppContext.getInstance().getContext();
        // Horizontal centering is the default that any code other than 0 or 2 keeps.
        int horizontalGravity = Gravity.CENTER_HORIZONTAL;
        Toast toast = Toast.makeText(context, text, this.duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        int xOffset = toast.getXOffset();
        int yOffset = toast.getYOffset();
        if (this.vertical == 0) {
            verticalGravity = Gravity.TOP;
        } else if (this.vertical != 2) {
            verticalGravity = Gravity.CENTER_VERTICAL;
            // Centering with the default offset would shift the toast off center, so the offset is
            // zeroed. For example, vertical 1 with horizontal 0 gives CENTER_VERTICAL|LEFT, the
            // default x offset and y 0.
            yOffset = 0;
        } else {
            verticalGravity = Gravity.BOTTOM;
        }
        if (this.horizontal == 0) {
            horizontalGravity = Gravity.LEFT;
        } else if (this.horizontal != 2) {
            xOffset = 0;
        } else {
            horizontalGravity = Gravity.RIGHT;
        }
        // Masking makes each axis contribute only its own gravity bits before the two are
        // combined.
        toast.setGravity((verticalGravity & Gravity.VERTICAL_GRAVITY_MASK) | (horizontalGravity & Gravity.HORIZONTAL_GRAVITY_MASK), xOffset, yOffset);
        toast.show();
    }

    ToastRunnable(String message, int duration, int vertical, int horizontal) {
        this.message = message;
        this.duration = duration;
        this.vertical = vertical;
        this.horizontal = horizontal;
    }

    private static String decodeChars(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int i2 = 45;
            int i3 = i % 5;
            if (i3 == 0) {
                i2 = 90;
            } else if (i3 != 1) {
                i2 = i3 != 2 ? i3 != 3 ? 89 : 11 : 64;
            }
            chars[i] = (char) (c ^ i2);
        }
        return new String(chars).intern();
    }

    private static char[] prepareKey(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length < 2) {
            charArray[0] = (char) (charArray[0] ^ 89);
        }
        return charArray;
    }
}
