package files;

import java.io.Serializable;

/** What the file manager is opened for: the directory it starts in and whether it picks a file or a directory. */
public final class FileManagerConfig implements Serializable {
    public static final int FILE_CHOOSER_MODE = 0;
    public static final int DIR_CHOOSER_MODE = 1;

    public final String path;
    public final int showMode;

    public FileManagerConfig(String path, int showMode) {
        this.path = path;
        this.showMode = showMode;
    }
}
