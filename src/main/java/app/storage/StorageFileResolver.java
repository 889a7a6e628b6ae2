package app.storage;

import java.io.File;

/** File names and free space in the download folders (files of the app's storage). */
public class StorageFileResolver {

    /** The name with the characters a file name can't hold replaced by '_' ("a/b:c" becomes "a_b_c"). */
    public String buildValidName(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|\\x00-\\x1f]", "_");
    }

    /** The free bytes of the folder (of its nearest existing parent). */
    public long getFreeSpace(File dir) {
        File existing = dir;
        while (existing != null && !existing.exists()) {
            existing = existing.getParentFile();
        }
        return existing == null ? 0 : existing.getUsableSpace();
    }

    /** The name, or "name (1).ext", "name (2).ext" ... when a file of that name is already in the folder. */
    public String makeUniqueName(File dir, String name) {
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        String candidate = name;
        for (int i = 1; new File(dir, candidate).exists(); i++) {
            candidate = base + " (" + i + ")" + ext;
        }
        return candidate;
    }
}
