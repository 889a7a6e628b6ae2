// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook.login.widget;

public class ProfilePictureView {
    public static void a(ProfilePictureView profilePictureView, com.facebook.internal.ImageResponse imageResponse) {
    }
}
