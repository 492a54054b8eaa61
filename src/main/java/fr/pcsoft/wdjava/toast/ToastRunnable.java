package fr.pcsoft.wdjava.toast;

import android.content.Context;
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
        int horizontalGravity = 1;
        Toast toast = Toast.makeText(context, text, this.duration == 1 ? 1 : 0);
        int xOffset = toast.getXOffset();
        int yOffset = toast.getYOffset();
        int i3 = this.vertical;
        if (i3 == 0) {
            verticalGravity = 48;
        } else if (i3 != 2) {
            verticalGravity = 16;
            yOffset = 0;
        } else {
            verticalGravity = 80;
        }
        int i4 = this.horizontal;
        if (i4 == 0) {
            horizontalGravity = 3;
        } else if (i4 != 2) {
            xOffset = 0;
        } else {
            horizontalGravity = 5;
        }
        toast.setGravity((verticalGravity & 112) | (horizontalGravity & 7), xOffset, yOffset);
        toast.show();
    }

    ToastRunnable(String str, int i, int i2, int i3) {
        this.message = str;
        this.duration = i;
        this.vertical = i2;
        this.horizontal = i3;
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
