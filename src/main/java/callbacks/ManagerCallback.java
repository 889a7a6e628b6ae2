/*
 * Checks a finished download against its stored checksum. The checksum's length picks the
 * algorithm, and the repository's file is hashed into lowercase hex. Any difference marks the
 * DownloadInfo as a file error, saves it and notifies the manager's listeners. accept never reads
 * kind.
 */
package callbacks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import app.dispatch.DownloadManager;
import entities.DownloadInfo;
import functions.ValueConsumer;

/**
 * Kind 1 checks a finished download's file against its checksum (MD5 for 32 hex digits, else SHA-256): a file that
 * does not match is marked failed.
 */
public final class ManagerCallback implements ValueConsumer {
    public final DownloadManager manager;
    public final int kind;

    public ManagerCallback(DownloadManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        DownloadInfo info = (DownloadInfo) value;
        File file = manager.repository.getFile(info);
        String sum;
        try {
            // A 32-character checksum selects MD5, whose 16 bytes give 32 hex digits; any other
            // length, such as SHA-256's 64, selects SHA-256.
            sum = digest(file, info.checksum.length() == 32 ? "MD5" : "SHA-256");
        } catch (IOException | NoSuchAlgorithmException e) {
            // A read or algorithm failure leaves sum null, which never equals the checksum, so the
            // download is marked failed.
            sum = null;
        }
        if (!info.checksum.toLowerCase(Locale.ROOT).equals(sum)) {
            info.statusCode = DownloadInfo.STATUS_FILE_ERROR;
            info.statusMsg = "Checksum mismatch";
            manager.repository.updateInfo(info);
            manager.notifyListeners();
        }
    }

    private static String digest(File file, String algorithm) throws IOException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance(algorithm);
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                md.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : md.digest()) {
            // %02x keeps leading zeros, so byte 0x0a becomes "0a" and the hex stays twice the
            // digest's byte length.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
