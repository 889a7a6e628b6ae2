package models;

import java.io.Serializable;

/**
 * The signed-in user: what login returns and the session keeps (getUser()/getCurrentUser()).
 * The id is a String field (code reads it as text) with an Integer getter (code compares it numerically).
 */
public class LoginResponse implements Serializable {
    /** The id as a number; null when signed out or when the id is not numeric. */
    public Integer getId() {
        if (id == null) {
            return null;
        }
        try {
            return Integer.valueOf(id.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String id;
    public String token;
    public String accessToken;
    public String userId;
    private String name;
    private String email;
    private String avatar;
    private int premium;
    private int playerMode;
    private Integer plan;
    private int verifyEmail;
    private String key;
    private String text;
    private String telegramLink;
    private String whatsappLink;

    public String getToken() {
        return token;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public int getPlayerMode() {
        return playerMode;
    }

    public Integer getPlan() {
        return plan;
    }

    public int getVerifyEmail() {
        return verifyEmail;
    }

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getWhatsappLink() {
        return whatsappLink;
    }
}
