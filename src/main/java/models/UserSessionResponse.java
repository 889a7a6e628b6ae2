package models;

import auth.AuthResponse;

/** What login answers: the status (code, message), the token as data, and the signed-in user. */
public class UserSessionResponse extends AuthResponse {
    private LoginResponse user;

    public LoginResponse getUser() {
        return user;
    }
}
