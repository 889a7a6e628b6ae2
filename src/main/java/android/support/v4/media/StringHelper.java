/*
 * Static helpers with no shared state: writing one string of a list to a protobuf stream, joining
 * strings and ints, registering a provider algorithm under a name ending in an OID, starting a
 * presenter with the Android main-thread scheduler, and swapping DRM session references.
 */
package android.support.v4.media;

import com.explorestack.protobuf.CodedOutputStream;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.LazyStringList;
import com.google.android.exoplayer2.drm.DrmSession;

import java.io.IOException;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import presenter.DialogPresenter;
import presenter.Handle;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import session.UserSession;

import app.extractor.Downloader;

public final class StringHelper {
    /**
     * Writes the raw element at index, which may be a String or bytes, and returns size plus
     * extra; it does not measure what it wrote, so the caller must pass the byte counts.
     */
    public static int writeStringAndSum(LazyStringList list, int index, CodedOutputStream output, int fieldNumber, int size, int extra) throws IOException {
        GeneratedMessageV3.writeString(output, fieldNumber, list.getRaw(index));
        return size + extra;
    }

    public static String concatWithInt(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static String getTextField(UserSession userSession, Downloader downloader) {
        String text = userSession.getUser().getText();
        return text;
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static StringBuilder buildMessage(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /**
     * Finishes the pending name by appending the OID, registers it for className, then returns a
     * new builder seeded with next so the caller can chain further registrations.
     */
    public static StringBuilder registerAlgorithm(StringBuilder builder, ASN1ObjectIdentifier algorithmId, ConfigurableProvider provider, String className, String next) {
        builder.append(algorithmId);
        provider.addAlgorithm(builder.toString(), className);
        return new StringBuilder(next);
    }

    public static Handle resolveProvider(DialogPresenter dialogPresenter) {
        return dialogPresenter.using(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).start();
    }

    /**
     * Acquires next before releasing previous so a session held by both never drops to zero
     * references in between; the same reference skips both calls, and a null side skips its call.
     */
    public static void replaceSession(DrmSession previous, DrmSession next) {
        if (previous == next) {
            return;
        }
        if (next != null) {
            next.acquire(null);
        }
        if (previous != null) {
            previous.release(null);
        }
    }

    public static void fail() {
        // Throwing null raises a NullPointerException, so this never returns normally.
        throw null;
    }
}
