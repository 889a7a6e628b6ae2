package presenter;

/** What a started {@link DialogPresenter} hands back. */
public interface Handle {
}
