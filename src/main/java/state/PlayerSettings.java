package state;

import androidx.databinding.ObservableField;

/**
 * Observable screen state that layouts bind to. The settings screen reads signedIn (account
 * section), hasMembership (membership card) and featureEnabled; the download manager reads
 * contentVisible and textVisible. Every flag starts out false.
 */
public class PlayerSettings {
    public final ObservableField<Boolean> signedIn = new ObservableField<>(false);
    public final ObservableField<Boolean> hasMembership = new ObservableField<>(false);
    public final ObservableField<Boolean> featureEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> contentVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> textVisible = new ObservableField<>(false);
}
