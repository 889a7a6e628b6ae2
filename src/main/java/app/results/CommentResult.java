package app.results;

import app.comment.model.CommentResponse;

public class CommentResult {
    private String status;
    private CommentResponse comment;

    public String getStatus() {
        return status;
    }

    public CommentResponse getComment() {
        return comment;
    }
}
