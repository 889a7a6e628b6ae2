package app.responses;

/** A device signed in to the account (GET /api/devices). */
public class Device {
    private String id;
    private String name;
    private String model;
    private String lastLogin;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getLastLogin() {
        return lastLogin;
    }
}
