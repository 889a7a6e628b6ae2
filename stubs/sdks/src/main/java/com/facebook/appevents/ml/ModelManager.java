// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook.appevents.ml;

public class ModelManager {
    public static class TaskHandler {
        public static class Companion {
            public void a(java.util.List list, java.io.File file) {
            }
        }
    }
}
