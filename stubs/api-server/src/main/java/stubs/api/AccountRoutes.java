package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;

import stubs.api.ApiServer.ApiError;
import stubs.api.ApiServer.Request;

/** Login, register, logout, the account, profiles, devices, password reset, settings, plans and subscriptions. */
final class AccountRoutes {

    private final Data data;
    private final Store store;

    private AccountRoutes(Data data) {
        this.data = data;
        this.store = data.store;
    }

    static void register(ApiServer server, Data data) {
        new AccountRoutes(data).routes(server);
    }

    private void routes(ApiServer s) {
        s.route("GET", "/api/status", r -> Data.ok("up"));
        s.route("GET", "/api/settings", r -> settings());
        s.route("POST", "/api/auth/login", this::login);
        s.route("POST", "/api/auth/register", this::register);
        s.route("POST", "/api/auth/logout", this::logout);
        s.route("POST", "/api/auth/password/forgot", this::forgotPassword);
        s.route("GET", "/api/account", this::account);
        s.route("GET", "/api/account/me", this::account);
        s.route("GET", "/api/account/session", this::session);
        s.route("PUT", "/api/account", this::updateAccount);
        s.route("POST", "/api/account/update", this::updateAccount);
        s.route("GET", "/api/accounts/{id}", this::accountById);
        s.route("GET", "/api/account/subscription/status", this::subscriptionStatus);
        // the licence server's stand-in: it refuses every purchase check
        s.route("GET", "/api/licence/verify", r -> {
            throw new ApiError(403, "purchase not verified");
        });
        s.route("GET", "/api/subscriptions/paypal", this::paypalSubscription);
        s.route("GET", "/api/subscriptions/stripe", this::stripeSubscription);
        s.route("GET", "/api/plans", r -> plans());
        s.route("POST", "/api/payments/checkout", this::checkout);
        s.route("GET", "/api/payments/paypal", r -> paymentConfig("paypal"));
        s.route("GET", "/api/payments/stripe", r -> paymentConfig("stripe"));
        s.route("GET", "/api/profiles", this::profiles);
        s.route("POST", "/api/profiles", this::addProfile);
        s.route("PUT", "/api/profiles/{id}", this::editProfile);
        s.route("POST", "/api/profiles/{id}", this::editProfile);
        s.route("POST", "/api/profiles/{id}/update", this::editProfile);
        s.route("DELETE", "/api/profiles/{id}", this::deleteProfile);
        s.route("POST", "/api/profiles/{id}/delete", this::deleteProfile);
        s.route("POST", "/api/profiles/{id}/select", this::selectProfile);
        s.route("GET", "/api/devices", this::devices);
        s.route("DELETE", "/api/devices/{id}", this::removeDevice);
        s.route("POST", "/api/devices/{id}/delete", this::removeDevice);
    }

    /** The app settings: every field of the settings model with a plain value; ads are off. */
    private Object settings() {
        JsonObject o = data.outObject(store.object("settings"));
        o.addProperty("status", 1);
        return o;
    }

    /**
     * The answer to login and register, shaped as the app's AuthResponse (status code 200, data = the token,
     * payload = the user as a JSON string), with the user and token also under their own keys.
     */
    private JsonObject authAnswer(JsonObject user, String token, String message) {
        JsonObject view = data.userView(user, token);
        JsonObject o = Data.auth(200, message, token, view.toString());
        o.add("user", view);
        o.addProperty("token", token);
        o.addProperty("accessToken", token);
        o.addProperty("tokenType", "Bearer");
        return o;
    }

    private Object login(Request r) {
        String email = r.require("email").trim();
        String password = r.require("password");
        List<JsonObject> users = store.where("users", u -> email.equalsIgnoreCase(Data.str(u, "email")));
        if (users.isEmpty() || !password.equals(Data.str(users.get(0), "password"))) {
            throw new ApiError(401, "These credentials do not match our records.");
        }
        JsonObject user = users.get(0);
        return authAnswer(user, data.newToken(user), "Logged in.");
    }

    private Object register(Request r) {
        String name = r.require("name").trim();
        String email = r.require("email").trim();
        String password = r.require("password");
        String confirmation = r.get("password_confirmation");
        if (!email.contains("@")) throw new ApiError(422, "email is not an email address");
        if (password.length() < 6) throw new ApiError(422, "password must be at least 6 characters");
        if (confirmation != null && !confirmation.equals(password)) throw new ApiError(422, "password confirmation does not match");
        if (!store.where("users", u -> email.equalsIgnoreCase(Data.str(u, "email"))).isEmpty()) {
            throw new ApiError(422, "email has already been taken");
        }
        JsonObject user = new JsonObject();
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("avatar", "{base}media/poster.png");
        user.addProperty("premium", 0);
        user.add("subscription", null);
        user.add("expiredAt", null);
        user.addProperty("verifiedAt", Data.now());
        user.addProperty("role", "user");
        store.insert("users", user);
        JsonObject profile = new JsonObject();
        profile.addProperty("userId", Data.intOf(user, "id"));
        profile.addProperty("name", name);
        profile.addProperty("avatar", "{base}media/poster.png");
        profile.addProperty("kids", 0);
        store.insert("profiles", profile);
        return authAnswer(user, data.newToken(user), "Registered.");
    }

    private Object logout(Request r) {
        data.requireUser(r);
        String token = r.token != null ? r.token : r.get("token");
        store.delete("tokens", t -> token != null && token.equals(Data.str(t, "token")));
        JsonObject o = Data.ok("Logged out.");
        o.add("items", new JsonArray());
        return o;
    }

    /** Records a reset request for a known email (the mail itself is not sent); 422 for an unknown one. */
    private Object forgotPassword(Request r) {
        String email = r.require("email").trim();
        if (store.where("users", u -> email.equalsIgnoreCase(Data.str(u, "email"))).isEmpty()) {
            throw new ApiError(422, "We can't find a user with that email address.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("email", email);
        row.addProperty("createdAt", Data.now());
        store.insert("passwordResets", row);
        return Data.ok("We have emailed your password reset link.");
    }

    /** The signed-in user: its fields at the top level, and under data and user. */
    private JsonObject accountOf(JsonObject user) {
        JsonObject view = data.userView(user, null);
        JsonObject o = view.deepCopy();
        // the account's status is the premium flag the server holds (1 until a lapsed subscription is found ended)
        o.addProperty("status", Data.intOf(user, "premium"));
        o.addProperty("method", Data.str(user, "paymentMethod"));
        o.add("data", view);
        o.add("user", view);
        return o;
    }

    private Object account(Request r) {
        return accountOf(data.requireUser(r));
    }

    private Object session(Request r) {
        JsonObject user = data.requireUser(r);
        JsonObject o = accountOf(user);
        int uid = Data.intOf(user, "id");
        JsonArray devices = new JsonArray();
        for (JsonObject d : store.where("devices", d -> Data.intOf(d, "userId") == uid)) devices.add(data.outObject(d));
        o.add("devices", devices);
        o.add("items", devices);
        return o;
    }

    private Object accountById(Request r) {
        JsonObject me = data.requireUser(r);
        int id = Data.id(r, "id");
        JsonObject user = store.find("users", id);
        if (user == null) throw new ApiError(404, "account " + id + " not found");
        if (Data.intOf(me, "id") != id) throw new ApiError(403, "not your account");
        return accountOf(user);
    }

    /** Changes the name, email, avatar or password given; answers success with the user as data. */
    private Object updateAccount(Request r) {
        JsonObject user = data.requireUser(r);
        for (String key : new String[]{"name", "email", "avatar"}) {
            String value = r.get(key);
            if (value != null && !value.isEmpty()) user.addProperty(key, value);
        }
        String password = r.get("password");
        if (password != null && !password.isEmpty()) user.addProperty("password", password);
        JsonObject o = Data.ok("Account updated.");
        o.add("data", data.userView(user, null));
        return o;
    }

    /** AuthResponse: code 200 and message "active" or "expired"; data = the expiry date, payload = the plan. */
    private Object subscriptionStatus(Request r) {
        JsonObject user = data.requireUser(r);
        boolean active = Data.subscribed(user);
        JsonObject o = Data.auth(200, active ? "active" : "expired", Data.str(user, "expiredAt"), Data.str(user, "subscription"));
        o.addProperty("expired", !active);
        return o;
    }

    /** The subscription's plan and end date, as the PayPal and Stripe subscription answers carry them. */
    private static JsonObject subscriptionOf(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("plan", Data.str(user, "subscription"));
        o.addProperty("expiredAt", Data.str(user, "expiredAt"));
        return o;
    }

    /** A PayPal subscription: status "active" or "expired". */
    private Object paypalSubscription(Request r) {
        JsonObject user = data.requireUser(r);
        JsonObject o = subscriptionOf(user);
        o.addProperty("status", Data.subscribed(user) ? "active" : "expired");
        return o;
    }

    /** A Stripe subscription session: the days left until the end date (0 without one, negative once past). */
    private Object stripeSubscription(Request r) {
        JsonObject user = data.requireUser(r);
        JsonObject o = subscriptionOf(user);
        String end = Data.str(user, "expiredAt");
        long days = 0;
        if (end != null && Data.intOf(user, "premium") == 1) {
            // a part of a day left counts as a day
            long minutes = java.time.Duration.between(LocalDateTime.now(), LocalDateTime.parse(end.replace(' ', 'T')))
                    .toMinutes();
            days = (long) Math.ceil(minutes / 1440.0);
        }
        o.addProperty("daysLeft", days);
        // a held subscription found past its end is marked ended: the account answers free from then on
        if (days <= 0 && Data.intOf(user, "premium") == 1) user.addProperty("premium", 0);
        return o;
    }

    private Object plans() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        JsonArray a = new JsonArray();
        for (JsonObject p : store.where("plans", x -> true)) a.add(data.outObject(p));
        o.add("plans", a);
        o.add("data", a);
        o.add("items", a);
        return o;
    }

    /**
     * Subscribes the user (token, or uid naming one) to a plan (`plan`: its id or packId) for the plan's
     * duration in days, once the payment provider confirms the payment (`payment_method`: the card payment
     * method or the PayPal order); records the payment. The billing providers here are stand-ins that confirm
     * no payment, so a checkout is recorded as refused and answered 402: nobody becomes premium by it.
     */
    private Object checkout(Request r) {
        JsonObject user = data.user(r);
        if (user == null && r.get("uid") != null) user = store.find("users", r.getInt("uid", -1));
        if (user == null) throw new ApiError(401, "Unauthenticated.");
        String planKey = r.require("plan");
        JsonObject plan = null;
        for (JsonObject p : store.where("plans", x -> true)) {
            if (planKey.equals(String.valueOf(Data.intOf(p, "id"))) || planKey.equalsIgnoreCase(Data.str(p, "packId"))
                    || planKey.equalsIgnoreCase(Data.str(p, "name"))) plan = p;
        }
        if (plan == null) throw new ApiError(404, "plan " + planKey + " not found");
        String method = r.get("payment_method") != null ? r.get("payment_method") : r.get("provider");
        if (!paymentConfirmed(r.get("provider"), r.get("payment_method"))) {
            JsonObject refused = new JsonObject();
            refused.addProperty("userId", Data.intOf(user, "id"));
            refused.addProperty("planId", Data.intOf(plan, "id"));
            refused.addProperty("method", method);
            refused.addProperty("status", "refused");
            refused.addProperty("createdAt", Data.now());
            store.insert("payments", refused);
            throw new ApiError(402, "The payment was not confirmed.");
        }
        int days = Integer.parseInt(Data.str(plan, "duration"));
        user.addProperty("premium", 1);
        user.addProperty("planId", Data.intOf(plan, "id"));
        user.addProperty("subscription", Data.str(plan, "packId"));
        user.addProperty("paymentMethod", method);
        user.addProperty("expiredAt", LocalDateTime.now().plusDays(days).withNano(0).toString().replace('T', ' '));
        JsonObject payment = new JsonObject();
        payment.addProperty("userId", Data.intOf(user, "id"));
        payment.addProperty("planId", Data.intOf(plan, "id"));
        payment.addProperty("method", method);
        payment.addProperty("createdAt", Data.now());
        store.insert("payments", payment);
        JsonObject o = Data.auth(200, "Subscribed.", Data.str(user, "expiredAt"), Data.str(plan, "packId"));
        o.add("user", data.userView(user, null));
        return o;
    }

    /** Whether the provider confirms the payment: the billing stand-ins confirm none. */
    private static boolean paymentConfirmed(String provider, String reference) {
        // Both arguments are ignored and the answer is always false, so every checkout that gets
        // this far is recorded as refused and answered 402, and the premium grant after it never
        // runs; a real payment provider confirms a payment it has received.
        return false;
    }

    private Object paymentConfig(String method) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("method", method);
        o.addProperty("paymentMethod", method);
        o.addProperty("clientId", "stub-" + method + "-client");
        o.addProperty("currency", "USD");
        o.add("items", new JsonArray());
        return o;
    }

    private JsonObject listOf(String key, List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) a.add(data.outObject(row));
        o.add(key, a);
        o.add("data", a);
        o.add("items", a);
        return o;
    }

    private Object profiles(Request r) {
        int uid = Data.intOf(data.requireUser(r), "id");
        return listOf("profiles", store.where("profiles", p -> Data.intOf(p, "userId") == uid));
    }

    private JsonObject ownProfile(Request r) {
        int uid = Data.intOf(data.requireUser(r), "id");
        int id = Data.id(r, "id");
        JsonObject p = store.find("profiles", id);
        if (p == null || Data.intOf(p, "userId") != uid) throw new ApiError(404, "profile " + id + " not found");
        return p;
    }

    private Object addProfile(Request r) {
        JsonObject user = data.requireUser(r);
        int uid = Data.intOf(user, "id");
        if (store.where("profiles", p -> Data.intOf(p, "userId") == uid).size() >= 5) {
            throw new ApiError(422, "at most 5 profiles");
        }
        JsonObject p = new JsonObject();
        p.addProperty("userId", uid);
        p.addProperty("name", r.require("name"));
        p.addProperty("avatar", r.get("avatar") != null ? r.get("avatar") : "{base}media/poster.png");
        p.addProperty("kids", r.getInt("kids", 0));
        store.insert("profiles", p);
        JsonObject o = Data.ok("Profile added.");
        o.add("data", data.outObject(p));
        return o;
    }

    private Object editProfile(Request r) {
        JsonObject p = ownProfile(r);
        if (r.get("name") != null && !r.get("name").isEmpty()) p.addProperty("name", r.get("name"));
        if (r.get("avatar") != null && !r.get("avatar").isEmpty()) p.addProperty("avatar", r.get("avatar"));
        if (r.get("kids") != null) p.addProperty("kids", r.getInt("kids", 0));
        JsonObject o = Data.ok("Profile updated.");
        o.add("data", data.outObject(p));
        return o;
    }

    private Object deleteProfile(Request r) {
        JsonObject p = ownProfile(r);
        int id = Data.intOf(p, "id");
        store.delete("profiles", x -> Data.intOf(x, "id") == id);
        return Data.ok("Profile deleted.");
    }

    /** Makes the profile the user's current one. */
    private Object selectProfile(Request r) {
        JsonObject p = ownProfile(r);
        JsonObject user = store.find("users", Data.intOf(p, "userId"));
        user.addProperty("profileId", Data.intOf(p, "id"));
        JsonObject o = Data.ok("Profile selected.");
        o.add("data", data.outObject(p));
        return o;
    }

    private Object devices(Request r) {
        int uid = Data.intOf(data.requireUser(r), "id");
        return listOf("devices", store.where("devices", d -> Data.intOf(d, "userId") == uid));
    }

    private Object removeDevice(Request r) {
        int uid = Data.intOf(data.requireUser(r), "id");
        int id = Data.id(r, "id");
        JsonElement d = store.find("devices", id);
        if (d == null || Data.intOf(d.getAsJsonObject(), "userId") != uid) throw new ApiError(404, "device " + id + " not found");
        store.delete("devices", x -> Data.intOf(x, "id") == id);
        return Data.ok("Device removed.");
    }
}
