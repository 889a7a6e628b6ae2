// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook.login;

public class GetTokenLoginMethodHandler {
    public static void a(GetTokenLoginMethodHandler getTokenLoginMethodHandler, LoginClient.Request request, android.os.Bundle bundle) {
    }
}
