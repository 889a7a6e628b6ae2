/*
 * Receives a list of subtitle entries from an RxJava stream and keeps only zipped srt entries that
 * have a URL and a source. It then shows them in a selection dialog whose taps go to
 * DialogClickHandler kind 0, with this callback as target and the filtered list as payload. An
 * error shows the substitles_empty toast instead.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import subtitles.SubtitleEntry;

public final class SubtitleSelectionCallback implements Observer {
    public final EasyPlexMainPlayer player;

    public SubtitleSelectionCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable throwable) {
        Toast.makeText(this.player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onNext(Object data) {
        // The emitted value is cast to a list of SubtitleEntry; any other element type throws
        // ClassCastException inside the loop.
        List listItem = (List) data;
        List<SubtitleEntry> subtitleList = new ArrayList<>();

        for (SubtitleEntry s : (List<SubtitleEntry>) listItem) {
            // An entry qualifies only with a non-null URL, a type of exactly srt, a zip value of
            // exactly "1" and a non-null source.
            if (s.getUrl() != null && s.getType() != null
                    && !s.getType().isEmpty()
                    && s.getType()
                    .equals("srt")
                    && s.getZip() != null
                    && s.getZip().equals("1")
                    && s.getSource() != null) {

                String getLabel = s.getLabel();
                String code = s.getLang();
                String url = s.getUrl();
                String file = s.getFileName();

                // Each match adds two rows: a new entry built from its file name, language, label
                // and URL, then the original; two matches give four rows.
                SubtitleEntry
                        subtitle =
                        new SubtitleEntry(
                                file,
                                code,
                                getLabel,
                                url);
                subtitleList.add(subtitle);
                subtitleList.add(s);
            }
        }

        // Row labels are taken from subtitleList in the same order, so a row's index is the which
        // the click handler uses to pick the entry.
        String[] arrayList = new String[subtitleList.size()];

        for (int i = 0; i < subtitleList.size(); i++) {

            String getLabel = ((SubtitleEntry) subtitleList.get(i)).getLabel();
            arrayList[i] = getLabel;

        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        // An empty filtered list still opens the dialog, just with no rows.
        DialogClickHandler clickHandler = new DialogClickHandler(0, this, subtitleList);
        builder.setItems(arrayList, clickHandler);
        builder.show();
    }

}
