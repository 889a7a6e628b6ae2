/*
 * Holds one comment as Gson parses it: each field is bound to a snake_case JSON key, and when Gson
 * is built to require @Expose only these fields are read or written.
 */
package app.comment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CommentResponse {
    /**
     * A boxed Integer, so a missing or null "id" key leaves null rather than zero.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("user_id")
    private Integer userId;
    @Expose
    @SerializedName("user_name")
    private String userName;
    @Expose
    @SerializedName("user_image")
    private String userImage;

    public final String getComment() {
        return this.comment;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getTime() {
        return this.time;
    }

    /**
     * May be null. The comment popup compares the signed-in user's id to this value with equals,
     * so a null value hides the delete option.
     */
    public final Integer getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserImage() {
        return this.userImage;
    }
}
