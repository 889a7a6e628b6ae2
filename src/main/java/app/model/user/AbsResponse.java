package app.model.user;

import accounts.ListResponse;

/**
 * The signed-in user's profile (GET api/account/me). It is an account answer too, so screens that
 * check a subscription by its payment method and status take it as the ListResponse it extends.
 */
public class AbsResponse extends ListResponse {
    private String displayName;
    private String email;
    private String avatar;
    private String photo;
    private String verifiedAt;

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhoto() {
        return photo;
    }

    public String getVerifiedAt() {
        return verifiedAt;
    }
}
