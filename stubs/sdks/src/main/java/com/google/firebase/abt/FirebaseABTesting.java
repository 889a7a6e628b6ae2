// Stand-in for Firebase (not rebuilt here): plain, holds no remote data.
package com.google.firebase.abt;

import java.util.List;
import java.util.Map;

/** A/B experiments: none run here. */
public class FirebaseABTesting {
    public void b(List<Map<String, String>> experiments) throws AbtException {
    }
}
