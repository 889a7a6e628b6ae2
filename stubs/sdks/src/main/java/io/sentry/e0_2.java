// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry;

public class e0_2 {
    private final String name;

    public e0_2(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
