package app.storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;

/** File names and free space in the download folders (files of the app's storage). */
public class StorageFileResolver {

    /** Finds the file system behind a folder the user picked (a plain path or a document tree). */
    public final FsResolver fsResolver = new FsResolver();

    /** The app's context, for document-tree permissions; set by the screen that holds this resolver. */
    public Context context;

    /** Gives the file system of a picked folder. */
    public class FsResolver {
        /** The file system of the folder {@code uri}: a document tree for content links, else plain files. */
        public FileSystem resolveFs(Uri uri) {
            return "content".equals(uri.getScheme()) ? new TreeFileSystem() : new FileSystem();
        }
    }

    /** A folder's file system as the download screens use it: keep access to it and name it for the user. */
    public class FileSystem {
        /** Keeps the access the picker granted (plain files need none). */
        public void takePermissions(Uri uri) {
        }

        /** The folder as the user reads it: its path. */
        public String getDirPath(Uri uri) {
            return uri.getPath();
        }
    }

    /** A document tree from the system's folder picker. */
    public class TreeFileSystem extends FileSystem {
        @Override
        public void takePermissions(Uri uri) {
            if (context == null) {
                throw new IllegalStateException("No context to keep the folder's access");
            }
            context.getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        /** The tree's document id ("primary:Download/Movies"), which names its volume and path. */
        @Override
        public String getDirPath(Uri uri) {
            return DocumentsContract.getTreeDocumentId(uri);
        }
    }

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
