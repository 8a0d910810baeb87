/*
 * Loads icons from resources through a class and a path prefix held in static fields, so
 * setRelativeClass and setIconsRepositoryPath must be called before getIcon.
 */
package utility;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class Icons {

    private static Class relativeClass;
    private static String iconsRepositoryPath;

    public static Icon getIcon(String fileName) {
        // getResource resolves a leading slash from the classpath root, otherwise relative to the
        // class's package.
        return new ImageIcon(relativeClass.getResource(getIconsRepositoryPath()+fileName));
    }

    public static Class getRelativeClass() {
        return relativeClass;
    }

    public static void setRelativeClass(Class relativeClass) {
        Icons.relativeClass = relativeClass;
    }

    public static String getIconsRepositoryPath() {
        return iconsRepositoryPath;
    }

    public static void setIconsRepositoryPath(String iconsRepositoryPath) {
        Icons.iconsRepositoryPath = iconsRepositoryPath;
    }
}
