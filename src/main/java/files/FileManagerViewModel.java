package files;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The file manager's state: the directory shown and its entries (directories first, then files, each by name, under
 * a ".." entry while there is a parent). Moving into a directory the app may not read throws SecurityException.
 */
public class FileManagerViewModel extends ViewModel {
    public FileManagerConfig config;
    public final Dir currentDir = new Dir();
    public final MutableLiveData<List<FileManagerNode>> children = new MutableLiveData<>(new ArrayList<>());

    /** The path of the directory shown (null before the first jump). */
    public static final class Dir {
        public volatile String value;
    }

    /** Shows {@code path}. */
    public void jumpToDir(String path) {
        File dir = new File(path);
        if (!dir.canRead()) {
            throw new SecurityException("Permission denied");
        }
        currentDir.value = dir.getAbsolutePath();
        List<FileManagerNode> nodes = new ArrayList<>();
        if (dir.getParentFile() != null) {
            nodes.add(new FileManagerNode("..", FileManagerNode.TYPE_DIR));
        }
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                    : a.getName().compareToIgnoreCase(b.getName()));
            for (File f : files) {
                nodes.add(new FileManagerNode(f.getName(),
                        f.isDirectory() ? FileManagerNode.TYPE_DIR : FileManagerNode.TYPE_FILE));
            }
        }
        children.setValue(nodes);
    }

    /** Shows the directory {@code name} of the one shown; a name that is not a directory there is an IOException. */
    public void openDirectory(String name) throws IOException {
        File dir = new File(currentDir.value, name);
        if (!dir.isDirectory()) {
            throw new IOException(dir + " is not a directory");
        }
        jumpToDir(dir.getCanonicalPath());
    }
}
