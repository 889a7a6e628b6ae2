// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook.login;

/** A successful login. This build never produces one. */
public class LoginResult {
}
