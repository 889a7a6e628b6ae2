package app.responses;

public class Device {
    private String id;

    public String getId() {
        return id;
    }
}
