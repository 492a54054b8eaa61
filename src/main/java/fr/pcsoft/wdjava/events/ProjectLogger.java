/*
 * Holds the process-wide current LogTarget, built by LogTargetFactory; a default target named
 * after the project is created in the static initializer. setMode maps each public mode to a
 * factory kind: 0 to kind 1 with the project name, 1 to kind 3 with a path, 2 to kind 4 with the
 * object itself, and 3 to kind 2 with a path. For modes 1 and 3, a null object falls back to the
 * data directory, the project name and a fixed suffix. An unknown mode raises an error and leaves
 * both mode and current unchanged.
 */
package fr.pcsoft.wdjava.events;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.file.PathUtils;

public class ProjectLogger {
    private static LogTarget current;
    /**
     * Starts at 0 to match the default target built in the static initializer.
     */
    private static int mode = 0;
    private static final String[] texts = {decodeChars(prepareKey("")), decodeChars(prepareKey("")), decodeChars(prepareKey(""))};

    static {
        current = LogTargetFactory.create(1, AppContext.getInstance().getProject().getNomProjet());
    }

    public static void setMode(int newMode, WDObjet objet) {
        switch (newMode) {
            case 0:
                mode = newMode;
                current = LogTargetFactory.create(1, AppContext.getInstance().getProject().getNomProjet());
                return;
            case 1:
                mode = newMode;
                // The data directory gets a trailing separator before the project name and suffix
                // are appended, so the path is well formed whether or not the directory already
                // ends with one.
                current = LogTargetFactory.create(3, objet != null ? objet.getString() : PathUtils.addSeparator(AppContext.getInstance().getDataDirectory()) + AppContext.getInstance().getProject().getNomProjet() + texts[0]);
                return;
            case 2:
                mode = newMode;
                current = LogTargetFactory.create(4, objet);
                return;
            case 3:
                mode = newMode;
                current = LogTargetFactory.create(2, objet != null ? objet.getString() : PathUtils.addSeparator(AppContext.getInstance().getDataDirectory()) + AppContext.getInstance().getProject().getNomProjet() + texts[1]);
                return;
            default:
                WDErreurManager.raiseError(MessageFormatter.format(texts[2], new String[0]));
                return;
        }
    }

    public static LogTarget getCurrent() {
        return current;
    }

    public static void flush() {
        // Only the targets from modes 1 and 2 are flushed here; flush does nothing in modes 0 and
        // 3.
        if (mode == 1 || mode == 2) {
            current.flush();
        }
    }

    private static String decodeChars(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int i2 = 100;
            int i3 = i % 5;
            if (i3 == 0) {
                i2 = 40;
            } else if (i3 != 1) {
                i2 = i3 != 2 ? i3 != 3 ? 15 : 41 : 111;
            }
            chars[i] = (char) (c ^ i2);
        }
        return new String(chars).intern();
    }

    private static char[] prepareKey(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length < 2) {
            charArray[0] = (char) (charArray[0] ^ 15);
        }
        return charArray;
    }
}
