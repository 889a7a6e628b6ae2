// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook.bolts;

public class TaskCompletionSource<T> {
}
