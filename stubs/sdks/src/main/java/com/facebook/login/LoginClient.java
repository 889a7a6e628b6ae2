// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook.login;

public class LoginClient {
    public static class Request {
    }
}
