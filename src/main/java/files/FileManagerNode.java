package files;

/** An entry of the file manager's listing: a directory (type 0, ".." being the parent) or a file (type 1). */
public final class FileManagerNode {
    public static final int TYPE_DIR = 0;
    public static final int TYPE_FILE = 1;

    public final String name;
    public final int type;

    public FileManagerNode(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
