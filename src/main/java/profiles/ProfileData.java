package profiles;

/** One profile of an account: who is watching (GET /api/profiles). */
public class ProfileData {
    private int id;
    private int userId;
    private String name;
    private String avatar;
    private int kids;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    /** 1 for a kids' profile. */
    public int getKids() {
        return kids;
    }

    /** The values the chosen profile is stored under (profile_id, profile_name, profile_avatar). */
    public int profileId() {
        return id;
    }

    public String profileName() {
        return name;
    }

    public String profileAvatar() {
        return avatar;
    }
}
