package app.model.user;

public class AbsResponse {
    private String displayName;
    private String email;
    private String avatar;
    private String photo;
    private String paymentMethod;
    private Integer status;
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

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Integer getStatus() {
        return status;
    }

    public String getVerifiedAt() {
        return verifiedAt;
    }
}
