package models;

import java.io.Serializable;

/**
 * Where a user stopped a movie: the position and the movie's duration (milliseconds), for the user
 * and profile that watched it. The movie screen shows the watched share and the time left only
 * when the record is the signed-in user's (ObserverRouter kind 3).
 */
public class Resume implements Serializable {
    private Integer position;
    private Integer duration;
    private int userId;
    private String profile;

    public Resume(Integer position, Integer duration, int userId, String profile) {
        this.position = position;
        this.duration = duration;
        this.userId = userId;
        this.profile = profile;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getDuration() {
        return duration;
    }

    public int getUserId() {
        return userId;
    }

    public String getProfile() {
        return profile;
    }
}
