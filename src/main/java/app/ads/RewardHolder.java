package app.ads;

/** A cast controller row's quality choice dialog, as its picks reach the row's {@link CastController.CastHandler}. */
public final class RewardHolder {
    public final CastController.CastHandler handler;

    public RewardHolder(CastController.CastHandler handler) {
        this.handler = handler;
    }
}
