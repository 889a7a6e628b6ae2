package models;

public class UserSessionResponse {
    private String status;
    private LoginResponse user;

    public String getStatus() {
        return status;
    }

    public LoginResponse getUser() {
        return user;
    }
}
